package app.settings;

import java.io.IOException;

/**
 * Message with one optional long, timeoutMillis, as field 1 under bit 1.
 */
public final class TimeoutConfig extends h1.u0_2 implements h1.h1_2 {
    static final TimeoutConfig DEFAULT_INSTANCE = new TimeoutConfig();
    private static volatile h1.l0_2 PARSER;
    int bitField0;
    long timeoutMillis;

    static {
        DEFAULT_INSTANCE.x();
    }

    private TimeoutConfig() {
    }

    /**
     * Marks the field present and stores 300000. It never clears the bit, so a message passed
     * through here always writes field 1.
     */
    static void setDefaultTimeout(TimeoutConfig timeoutConfig) {
        timeoutConfig.bitField0 |= 1;
        // Five minutes in milliseconds.
        timeoutConfig.timeoutMillis = 300000L;
    }

    public static TimeoutConfigBuilder newBuilder() {
        return (TimeoutConfigBuilder) DEFAULT_INSTANCE.y();
    }

    public static TimeoutConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static h1.j1_2 parser() {
        return DEFAULT_INSTANCE.w();
    }

    /**
     * Returns 0 when the field was never set or read, not the 300000 that setDefaultTimeout
     * stores.
     */
    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    @Override
    public final int a() {
        int cached = this.k;
        if (cached != -1) {
            return cached;
        }
        // Uses the same bit test as f(), so the size matches the bytes written.
        int size = (this.bitField0 & 1) == 1 ? 0 + h1.d0_2.K(1, this.timeoutMillis) : 0;
        this.k = j.j() + size;
        return this.k;
    }

    @Override
    public final void f(h1.d0_2 output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            output.u(1, this.timeoutMillis);
        }
        j.e(output);
    }

    @Override
    protected final Object q(h1.s0_2 method, Object argument, Object extra) {
        switch (EnumSwitchMap.stateMap[method.ordinal()]) {
            case 1:
                return new TimeoutConfig();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new TimeoutConfigBuilder(0);
            case 5:
                h1.t0_2 visitor = (h1.t0_2) argument;
                TimeoutConfig timeoutConfig = (TimeoutConfig) extra;
                this.timeoutMillis = visitor.h((this.bitField0 & 1) == 1, this.timeoutMillis, (timeoutConfig.bitField0 & 1) == 1, timeoutConfig.timeoutMillis);
                // Presence bits are ORed in only for this visitor. With any other, bitField0 is
                // left as it was.
                if (visitor == h1.r0_2.a) {
                    this.bitField0 |= timeoutConfig.bitField0;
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
                            this.timeoutMillis = input.j();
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
                // The volatile PARSER and the second null check under the lock ensure that only
                // one parser is created and that it is fully visible when published.
                if (PARSER == null) {
                    synchronized (TimeoutConfig.class) {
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
