package app.settings;

import java.io.IOException;

/**
 * Presence is tracked in bitField, with bit 1 for mode and bit 2 for limit. A field is counted and
 * written only while its bit is set.
 */
public final class SyncOptions extends h1.u0_2 implements h1.h1_2 {
    static final SyncOptions defaultInstance;
    private static volatile h1.l0_2 parser;
    int bitField;
    int limit;
    /**
     * Starts at 1 with bit 1 clear, so f() skips it until setMode or the parser sets the bit.
     */
    private int mode = 1;

    private SyncOptions() {
    }

    /**
     * Any int is accepted, and setting bit 2 makes f() write it even when it is 0.
     */
    static void setLimit(SyncOptions syncOptions, int limit) {
        syncOptions.bitField |= 2;
        syncOptions.limit = limit;
    }

    /**
     * A zero argument throws before bitField or mode is touched.
     */
    static void setMode(SyncOptions syncOptions, int i) {
        if (i != 0) {
            syncOptions.bitField |= 1;
            syncOptions.mode = SyncMode.getNumber(i);
            return;
        }
        throw null;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) ((ConfigBuilder) defaultInstance.y());
    }

    static {
        SyncOptions syncOptions = new SyncOptions();
        defaultInstance = syncOptions;
        syncOptions.x();
    }

    public static SyncOptions getDefaultInstance() {
        return defaultInstance;
    }

    public static h1.j1_2 getParser() {
        return defaultInstance.w();
    }

    @Override
    protected final Object q(h1.s0_2 method, Object arg0, Object arg1) {
        // Dispatches on the requested message operation
        switch (SwitchMaps.$SwitchMap$h1$s0_2[method.ordinal()]) {
            case 1:
                return new SyncOptions();
            case 2:
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new ConfigBuilder(0);
            case 5:
                h1.t0_2 visitor = (h1.t0_2) arg0;
                SyncOptions other = (SyncOptions) arg1;
                // Each field is merged with both presence flags, but other's bits are OR'd into
                // bitField only when the visitor is h1.r0_2.a. Any other visitor leaves bitField
                // as it was.
                boolean thisHasMode = (this.bitField & 1) == 1;
                int i = this.mode;
                boolean otherHasMode = (other.bitField & 1) == 1;
                this.mode = visitor.n(i, other.mode, thisHasMode, otherHasMode);
                boolean thisHasLimit = (this.bitField & 2) == 2;
                int i2 = this.limit;
                boolean otherHasLimit = (other.bitField & 2) == 2;
                this.limit = visitor.n(i2, other.limit, thisHasLimit, otherHasLimit);
                if (visitor == h1.r0_2.a) {
                    this.bitField |= other.bitField;
                }
                return this;
            case 6:
                h1.z_2 input = (h1.z_2) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            // A tag is the field number times eight plus wire type 0, so tag 8 is
                            // field 1 (1 × 8 + 0) and tag 16 is field 2 (2 × 8 + 0), the field
                            // numbers f() writes.
                            if (tag == 8) {
                                int value = input.u();
                                // Maps 1 and 2 to themselves and everything else to 0; for
                                // example, value 3 gives 0, so mode is not stored and bit 1 stays
                                // clear.
                                int i3 = value != 1 ? value != 2 ? 0 : 2 : 1;
                                if (i3 == 0) {
                                    // Unrecognised mode values are kept as unknown fields
                                    s(1, value);
                                } else {
                                    this.bitField |= 1;
                                    this.mode = value;
                                }
                            } else if (tag == 16) {
                                this.bitField |= 2;
                                this.limit = input.u();
                            } else if (!u(tag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (h1.b1_2 e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        h1.b1_2 parseException = new h1.b1_2(ioException.getMessage());
                        parseException.b(this);
                        throw new RuntimeException(parseException);
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return defaultInstance;
            case 7:
                return defaultInstance;
            case 8:
                // parser is volatile and checked again under the class lock, so racing callers
                // build at most one instance.
                if (parser == null) {
                    synchronized (SyncOptions.class) {
                        if (parser == null) {
                            parser = new h1.l0_2(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getMode() {
        int i = this.mode;
        int i3 = i != 1 ? i != 2 ? 0 : 2 : 1;
        // Unrecognised stored values fall back to 1
        return i3 == 0 ? 1 : i3;
    }

    @Override
    public final int a() {
        // A stored k other than -1 is returned unchanged, so a() must test exactly the presence
        // bits f() tests.
        int i = this.k;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if ((this.bitField & 1) == 1) {
            i2 = 0 + h1.d0_2.P(1, this.mode);
        }
        if ((this.bitField & 2) == 2) {
            i2 += h1.d0_2.M(2, this.limit);
        }
        int total = i2 + this.j.j();
        this.k = total;
        return total;
    }

    @Override
    public final void f(h1.d0_2 output) throws IOException {
        if ((this.bitField & 1) == 1) {
            output.I(1, this.mode);
        }
        if ((this.bitField & 2) == 2) {
            output.I(2, this.limit);
        }
        this.j.e(output);
    }
}
