package app.settings;

public final class MetricSampleBuilder extends h1.k0_2 {
    private MetricSampleBuilder() {
        super(MetricSample.DEFAULT_INSTANCE);
    }

    MetricSampleBuilder(int i) {
        this();
    }

    /**
     * Calls k() before changing this.j. Setting ratio marks it present even when it is 1.0.
     */
    public final void setRatio(double ratio) {
        k();
        MetricSample.setRatio((MetricSample) this.j, ratio);
    }

    public final void setElapsedNanos(long elapsedNanos) {
        k();
        MetricSample.setElapsedNanos((MetricSample) this.j, elapsedNanos);
    }
}
