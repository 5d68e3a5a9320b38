package app.settings;

import java.io.IOException;

/**
 * Message with seven optional fields, each tracked by one bit of bitField0, plus the repeated
 * codes list written as field 8.
 */
public final class SessionConfig extends h1.u0_2 implements h1.h1_2 {
    static final SessionConfig DEFAULT_INSTANCE = new SessionConfig();
    private static volatile h1.l0_2 PARSER;
    /**
     * Presence bits are 1 name, 2 retryCount, 4 timestampMillis, 8 priority, 16 label, 32
     * sequenceId and 64 weight. a() and f() emit a field only when its bit is set.
     */
    int bitField0;
    private h1.y0_2 codes = h1.u0_2.z();
    int priority;
    int retryCount;
    private int weight;
    private long sequenceId;
    long timestampMillis;
    String name = "";
    String label = "";

    static {
        DEFAULT_INSTANCE.x();
    }

    private SessionConfig() {
    }

    static void setRetryCount(SessionConfig sessionConfig, int value) {
        sessionConfig.bitField0 |= 2;
        sessionConfig.retryCount = value;
    }

    static void setTimestampMillis(SessionConfig sessionConfig, long value) {
        sessionConfig.bitField0 |= 4;
        sessionConfig.timestampMillis = value;
    }

    /**
     * Null is rejected before bitField0 is touched, so a failed call leaves the field and its
     * presence bit as they were.
     */
    static void setName(SessionConfig sessionConfig, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        sessionConfig.bitField0 |= 1;
        sessionConfig.name = value;
    }

    static void setPriority(SessionConfig sessionConfig, int value) {
        sessionConfig.bitField0 |= 8;
        sessionConfig.priority = value;
    }

    static void setLabel(SessionConfig sessionConfig, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        sessionConfig.bitField0 |= 16;
        sessionConfig.label = value;
    }

    public static MixedMessageBuilder newBuilder() {
        return (MixedMessageBuilder) DEFAULT_INSTANCE.y();
    }

    public static h1.j1_2 parser() {
        return DEFAULT_INSTANCE.w();
    }

    /**
     * getPriority returns 0 when this is false, so check it to tell an unset priority from an
     * explicit 0.
     */
    public final boolean hasPriority() {
        return (bitField0 & 8) == 8;
    }

    public final int getPriority() {
        return priority;
    }

    @Override
    public final int a() {
        // Any value in k other than -1 is returned without recounting.
        int cached = this.k;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        // These checks must test the same bits as f(), so the size matches what f() writes.
        if ((bitField0 & 1) == 1) {
            size = h1.d0_2.G(name, 1) + 0;
        }
        if ((bitField0 & 2) == 2) {
            size += h1.d0_2.M(2, retryCount);
        }
        if ((bitField0 & 4) == 4) {
            size += h1.d0_2.K(3, timestampMillis);
        }
        if ((bitField0 & 8) == 8) {
            size += h1.d0_2.M(4, priority);
        }
        if ((bitField0 & 16) == 16) {
            size += h1.d0_2.G(label, 5);
        }
        if ((bitField0 & 32) == 32) {
            size += h1.d0_2.K(6, sequenceId);
        }
        if ((bitField0 & 64) == 64) {
            size += h1.d0_2.M(7, weight);
        }
        int codesSize = 0;
        for (int i = 0; i < codes.size(); i++) {
            codesSize += h1.d0_2.T(codes.f(i));
        }
        // Each code also costs one tag byte, because field 8's tag, 64, fits in one byte. Three
        // codes add 3 bytes on top of their summed value sizes.
        int total = size + codesSize + (codes.size() * 1);
        this.k = j.j() + total;
        return this.k;
    }

    @Override
    public final void f(h1.d0_2 output) throws IOException {
        if ((bitField0 & 1) == 1) {
            output.B(name, 1);
        }
        if ((bitField0 & 2) == 2) {
            output.I(2, retryCount);
        }
        if ((bitField0 & 4) == 4) {
            output.u(3, timestampMillis);
        }
        if ((bitField0 & 8) == 8) {
            output.I(4, priority);
        }
        if ((bitField0 & 16) == 16) {
            output.B(label, 5);
        }
        if ((bitField0 & 32) == 32) {
            output.u(6, sequenceId);
        }
        if ((bitField0 & 64) == 64) {
            output.I(7, weight);
        }
        // Codes are written one tag per value under field 8, not as a packed run, although parsing
        // accepts both forms.
        for (int i = 0; i < codes.size(); i++) {
            output.I(8, codes.f(i));
        }
        j.e(output);
    }

    @Override
    protected final Object q(h1.s0_2 method, Object argument, Object extra) {
        // The case numbers come from SwitchMap.stateMap, indexed by the ordinal of method, so they
        // follow that table rather than the enum order.
        switch (SwitchMap.stateMap[method.ordinal()]) {
            case 1:
                return new SessionConfig();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                this.codes.e();
                return null;
            case 4:
                return new MixedMessageBuilder(0);
            case 5:
                h1.t0_2 visitor = (h1.t0_2) argument;
                SessionConfig sessionConfig = (SessionConfig) extra;
                this.name = visitor.m((this.bitField0 & 1) == 1, this.name, (sessionConfig.bitField0 & 1) == 1, sessionConfig.name);
                this.retryCount = visitor.n(this.retryCount, sessionConfig.retryCount, (this.bitField0 & 2) == 2, (sessionConfig.bitField0 & 2) == 2);
                this.timestampMillis = visitor.h((this.bitField0 & 4) == 4, this.timestampMillis, (sessionConfig.bitField0 & 4) == 4, sessionConfig.timestampMillis);
                this.priority = visitor.n(this.priority, sessionConfig.priority, hasPriority(), sessionConfig.hasPriority());
                this.label = visitor.m((this.bitField0 & 16) == 16, this.label, (sessionConfig.bitField0 & 16) == 16, sessionConfig.label);
                this.sequenceId = visitor.h((this.bitField0 & 32) == 32, this.sequenceId, (sessionConfig.bitField0 & 32) == 32, sessionConfig.sequenceId);
                this.weight = visitor.n(this.weight, sessionConfig.weight, (this.bitField0 & 64) == 64, (sessionConfig.bitField0 & 64) == 64);
                this.codes = visitor.e(this.codes, sessionConfig.codes);
                // Presence bits are ORed in only for this one visitor. With any other visitor,
                // bitField0 keeps its own bits while the values above may still change.
                if (visitor == h1.r0_2.a) {
                    this.bitField0 |= sessionConfig.bitField0;
                }
                return this;
            case 6:
                h1.z_2 input = (h1.z_2) argument;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number times 8 plus the wire type. So 10 is field 1
                        // length-delimited, 16 is field 2 as a varint, and 66 is field 8 packed.
                        // Tag 0 ends the input.
                        int tag = input.a();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.name = input.s();
                            this.bitField0 |= 1;
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.retryCount = input.u();
                        } else if (tag == 24) {
                            this.bitField0 |= 4;
                            this.timestampMillis = input.j();
                        } else if (tag == 32) {
                            this.bitField0 |= 8;
                            this.priority = input.u();
                        } else if (tag == 42) {
                            this.label = input.s();
                            this.bitField0 |= 16;
                        } else if (tag == 48) {
                            this.bitField0 |= 32;
                            this.sequenceId = input.j();
                        } else if (tag == 56) {
                            this.bitField0 |= 64;
                            this.weight = input.u();
                        } else if (tag == 64) {
                            // Whenever c() is false, the list is replaced through h1.u0_2.n before
                            // any append.
                            if (!this.codes.c()) {
                                this.codes = h1.u0_2.n(this.codes);
                            }
                            this.codes.j(input.u());
                        } else if (tag == 66) {
                            // Packed list: read values until the pushed limit is reached.
                            int limit = input.g(input.u());
                            // The list is replaced only when the run holds at least one value, so
                            // a zero-length run leaves codes untouched.
                            if (!this.codes.c() && input.v() > 0) {
                                this.codes = h1.u0_2.n(this.codes);
                            }
                            while (input.v() > 0) {
                                this.codes.j(input.u());
                            }
                            // This pairs with the g call above and must come after the whole run.
                            input.i(limit);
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
                // PARSER is volatile, so the instance built under the lock is fully visible to
                // threads that read it without locking. The second null check keeps two threads
                // from each creating one.
                if (PARSER == null) {
                    synchronized (SessionConfig.class) {
                        if (PARSER == null) {
                            PARSER = new h1.l0_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Cases 6 and 7 fall through to here and return DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }
}
