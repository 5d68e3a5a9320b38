package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class MetricSampleBuilder extends GeneratedMessageLite.Builder {
    MetricSampleBuilder() {
        super(MetricSample.DEFAULT_INSTANCE);
    }

    /**
     * Calls copyOnWrite() before changing this.instance. Setting ratio marks it present even when it is 1.0.
     */
    public final void setRatio(double ratio) {
        copyOnWrite();
        MetricSample.setRatio((MetricSample) this.instance, ratio);
    }

    public final void setElapsedNanos(long elapsedNanos) {
        copyOnWrite();
        MetricSample.setElapsedNanos((MetricSample) this.instance, elapsedNanos);
    }
}
