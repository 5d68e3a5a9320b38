package app.settings;

import java.io.IOException;

/**
 * Message with elapsedNanos as field 1 under bit 1, and ratio as field 2 under bit 2.
 */
public final class MetricSample extends h1.u0_2 implements h1.h1_2 {
    static final MetricSample DEFAULT_INSTANCE = new MetricSample();
    private static volatile h1.l0_2 PARSER;
    int bitField0;
    long elapsedNanos;
    /**
     * Defaults to 1.0, not 0, so getRatio returns 1.0 when ratio was never set or read.
     */
    double ratio = 1.0d;

    static {
        DEFAULT_INSTANCE.x();
    }

    private MetricSample() {
    }

    /**
     * Marks ratio present, so it is written even when it equals the 1.0 default.
     */
    static void setRatio(MetricSample metricSample, double ratio) {
        metricSample.bitField0 |= 2;
        metricSample.ratio = ratio;
    }

    static void setElapsedNanos(MetricSample metricSample, long elapsedNanos) {
        metricSample.bitField0 |= 1;
        metricSample.elapsedNanos = elapsedNanos;
    }

    public static MetricSampleBuilder newBuilder() {
        return (MetricSampleBuilder) DEFAULT_INSTANCE.y();
    }

    public static MetricSample getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static h1.j1_2 parser() {
        return DEFAULT_INSTANCE.w();
    }

    public final long getElapsedNanos() {
        return this.elapsedNanos;
    }

    public final double getRatio() {
        return this.ratio;
    }

    @Override
    public final int a() {
        int cached = this.k;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            size = 0 + h1.d0_2.K(1, this.elapsedNanos);
        }
        if ((this.bitField0 & 2) == 2) {
            // The double has a fixed width: the tag's size plus exactly 8 bytes, whatever the
            // value.
            size += h1.d0_2.S(2) + 8;
        }
        this.k = j.j() + size;
        return this.k;
    }

    @Override
    public final void f(h1.d0_2 output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            output.u(1, this.elapsedNanos);
        }
        if ((this.bitField0 & 2) == 2) {
            double d = this.ratio;
            // Raw bits keep the exact pattern, NaN payloads included, rather than collapsing every
            // NaN to one canonical value.
            output.J(2, Double.doubleToRawLongBits(d));
        }
        j.e(output);
    }

    @Override
    protected final Object q(h1.s0_2 method, Object argument, Object extra) {
        switch (EnumSwitchMap.stateMap[method.ordinal()]) {
            case 1:
                return new MetricSample();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new MetricSampleBuilder(0);
            case 5:
                h1.t0_2 visitor = (h1.t0_2) argument;
                MetricSample metricSample = (MetricSample) extra;
                this.elapsedNanos = visitor.h((this.bitField0 & 1) == 1, this.elapsedNanos, (metricSample.bitField0 & 1) == 1, metricSample.elapsedNanos);
                this.ratio = visitor.f((this.bitField0 & 2) == 2, this.ratio, (metricSample.bitField0 & 2) == 2, metricSample.ratio);
                // Presence bits are ORed in only for this visitor. With any other, bitField0 is
                // left as it was.
                if (visitor == h1.r0_2.a) {
                    this.bitField0 |= metricSample.bitField0;
                }
                return this;
            case 6:
                h1.z_2 input = (h1.z_2) argument;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0 |= 1;
                            this.elapsedNanos = input.j();
                        } else if (tag == 17) {
                            this.bitField0 |= 2;
                            this.ratio = input.f();
                        } else if (!u(tag, input)) {
                            done = true;
                        }
                    } catch (h1.b1_2 e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        h1.b1_2 wrapped = new h1.b1_2(e.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            case 7:
                break;
            case 8:
                if (PARSER == null) {
                    synchronized (MetricSample.class) {
                        if (PARSER == null) {
                            PARSER = new h1.l0_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }
}
