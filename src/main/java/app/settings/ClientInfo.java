package app.settings;

import h1.b1_2;
import h1.h1_2;

import java.io.IOException;

/**
 * Message with ten optional fields, numbered 1 to 10 on the wire. Each field's presence is tracked
 * by one bit of bitField0, so a field holding its default value is still written when its bit is
 * on.
 */
public final class ClientInfo extends h1.u0_2 implements h1_2 {
    private static volatile h1.l0_2 parserCache;
    static final ClientInfo defaultInstance = new ClientInfo();
    /**
     * Presence bits: 1 version, 2 name, 4 token, 8 region, 16 label, 32 kind, 64 priority, 128
     * enabled, 256 limit, 512 verified. a(), f(), the merge and the parse loop must all use the
     * same bit for a field.
     */
    private int bitField0;
    private boolean enabled;
    private int kind;
    private int limit;
    private int priority;
    private int version;
    private boolean verified;
    /**
     * The strings start empty rather than null.
     */
    private String name = "";
    private String token = "";
    private String region = "";
    private String label = "";

    static {
        // This must stay after the defaultInstance declaration. Static initialisers run top to
        // bottom, so placed earlier it would see a null instance.
        defaultInstance.x();
    }

    private ClientInfo() {
    }

    public static ClientInfo parseFrom(byte[] data) {
        return (ClientInfo) h1.u0_2.l(defaultInstance, data);
    }

    public final int getVersion() {
        return this.version;
    }

    public final boolean hasName() {
        return (this.bitField0 & 2) == 2;
    }

    public final String getName() {
        return this.name;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getRegion() {
        return this.region;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 16) == 16;
    }

    public final String getLabel() {
        return this.label;
    }

    // Unknown stored values are reported as 1.
    public final int getKind() {
        // Mapping with numbers: stored 0 gives 1, 1 gives 2, 3 gives 3 and 4 gives 4. A stored 0
        // and an unknown value both read as 1.
        int ret;
        int i = this.kind;
        int ret2 = 1;
        if (i != 0) {
            if (i == 1) {
                ret = 2;
            } else if (i == 3) {
                ret = 3;
            } else if (i != 4) {
                ret = 0;
            } else {
                ret = 4;
            }
        } else {
            ret = 1;
        }
        if (ret != 0) {
            ret2 = ret;
        }
        return ret2;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasLimit() {
        return (this.bitField0 & 256) == 256;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    @Override
    public final int a() {
        // A cached value other than -1 is returned as is, without recounting.
        int size = this.k;
        if (size != -1) {
            return size;
        }
        if ((this.bitField0 & 1) == 1) {
            size = 0 + h1.d0_2.M(1, this.version);
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += h1.d0_2.G(this.name, 2);
        }
        if ((this.bitField0 & 4) == 4) {
            size += h1.d0_2.G(this.token, 3);
        }
        if ((this.bitField0 & 8) == 8) {
            size += h1.d0_2.G(this.region, 4);
        }
        if ((this.bitField0 & 16) == 16) {
            size += h1.d0_2.G(this.label, 5);
        }
        if ((this.bitField0 & 32) == 32) {
            size += h1.d0_2.P(6, this.kind);
        }
        if ((this.bitField0 & 64) == 64) {
            size += h1.d0_2.M(7, this.priority);
        }
        if ((this.bitField0 & 128) == 128) {
            // A boolean's encoded size does not depend on its value, so only the field number is
            // passed here. The same holds at field 10.
            size += h1.d0_2.R(8);
        }
        if ((this.bitField0 & 256) == 256) {
            size += h1.d0_2.M(9, this.limit);
        }
        if ((this.bitField0 & 512) == 512) {
            size += h1.d0_2.R(10);
        }
        int size2 = size + this.j.j();
        this.k = size2;
        return size2;
    }

    @Override
    public final void f(h1.d0_2 output) throws IOException {
        // Fields are written in field-number order, the same order a() sizes them. A new field
        // needs a matching branch in both methods.
        if ((this.bitField0 & 1) == 1) {
            output.I(1, this.version);
        }
        if ((this.bitField0 & 2) == 2) {
            output.B(this.name, 2);
        }
        if ((this.bitField0 & 4) == 4) {
            output.B(this.token, 3);
        }
        if ((this.bitField0 & 8) == 8) {
            output.B(this.region, 4);
        }
        if ((this.bitField0 & 16) == 16) {
            output.B(this.label, 5);
        }
        if ((this.bitField0 & 32) == 32) {
            output.I(6, this.kind);
        }
        if ((this.bitField0 & 64) == 64) {
            output.I(7, this.priority);
        }
        if ((this.bitField0 & 128) == 128) {
            output.x(8, this.enabled);
        }
        if ((this.bitField0 & 256) == 256) {
            output.I(9, this.limit);
        }
        if ((this.bitField0 & 512) == 512) {
            output.x(10, this.verified);
        }
        this.j.e(output);
    }

    @Override
    protected final Object q(h1.s0_2 method_to_invoke, Object arg0, Object arg1) {
        int finish = 0;
        // The ordinal is first mapped through EnumSwitchMap.clientInfoMap. Ordinal 4 gives case 1
        // (new instance), ordinal 0 gives case 2 (defaultInstance) and ordinal 7 gives case 8
        // (parser). An unmapped ordinal reads 0 and reaches default.
        switch (EnumSwitchMap.clientInfoMap[method_to_invoke.ordinal()]) {
            case 1:
                return new ClientInfo();
            case 2:
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new AdBuilder(0);
            case 5:
                h1.t0_2 visitor = (h1.t0_2) arg0;
                ClientInfo other2 = (ClientInfo) arg1;
                boolean z = true;
                // z is true only when this message already holds a version.
                if ((this.bitField0 & 1) != 1) {
                    z = false;
                }
                this.version = visitor.n(this.version, other2.version, z, (other2.bitField0 & 1) == 1);
                this.name = visitor.m((this.bitField0 & 2) == 2, this.name, (other2.bitField0 & 2) == 2, other2.name);
                this.token = visitor.m((this.bitField0 & 4) == 4, this.token, (other2.bitField0 & 4) == 4, other2.token);
                this.region = visitor.m((this.bitField0 & 8) == 8, this.region, (other2.bitField0 & 8) == 8, other2.region);
                this.label = visitor.m((this.bitField0 & 16) == 16, this.label, (other2.bitField0 & 16) == 16, other2.label);
                // For the int fields the two values come before the two presence flags. In the
                // string and boolean calls, each flag comes before its value.
                this.kind = visitor.n(this.kind, other2.kind, (this.bitField0 & 32) == 32, (other2.bitField0 & 32) == 32);
                this.priority = visitor.n(this.priority, other2.priority, (this.bitField0 & 64) == 64, (other2.bitField0 & 64) == 64);
                this.enabled = visitor.c((this.bitField0 & 128) == 128, this.enabled, (other2.bitField0 & 128) == 128, other2.enabled);
                this.limit = visitor.n(this.limit, other2.limit, (this.bitField0 & 256) == 256, (other2.bitField0 & 256) == 256);
                this.verified = visitor.c((this.bitField0 & 512) == 512, this.verified, (other2.bitField0 & 512) == 512, other2.verified);
                // Presence bits are combined only for this one visitor. With any other visitor,
                // bitField0 keeps its own bits.
                if (visitor == h1.r0_2.a) {
                    this.bitField0 |= other2.bitField0;
                }
                return this;
            case 6:
                h1.z_2 input = (h1.z_2) arg0;
                while (finish == 0) {
                    try {
                        // Each tag is the field number times 8 plus a wire type. For example, 8 is
                        // field 1 as a varint, 18 is field 2 length-delimited and 80 is field 10.
                        // Tag 0 ends the loop.
                        int tag = input.a();
                        if (tag == 0) {
                            finish = 1;
                        } else if (tag == 8) {
                            this.bitField0 |= 1;
                            this.version = input.u();
                        } else if (tag == 18) {
                            String s = input.s();
                            this.bitField0 |= 2;
                            this.name = s;
                        } else if (tag == 26) {
                            String s2 = input.s();
                            this.bitField0 |= 4;
                            this.token = s2;
                        } else if (tag == 34) {
                            String s3 = input.s();
                            this.bitField0 |= 8;
                            this.region = s3;
                        } else if (tag == 42) {
                            String s4 = input.s();
                            this.bitField0 |= 16;
                            this.label = s4;
                        } else if (tag == 48) {
                            int raw = input.u();
                            // Only 0, 1, 3 and 4 are known kinds; others are kept as unknown fields.
                            boolean known = raw == 0 || raw == 1 || raw == 3 || raw == 4;
                            if (!known) {
                                // The presence bit is left alone, so a valid kind read earlier
                                // from the same input is kept.
                                s(6, raw);
                            } else {
                                this.bitField0 |= 32;
                                this.kind = raw;
                            }
                        } else if (tag == 56) {
                            this.bitField0 |= 64;
                            this.priority = input.u();
                        } else if (tag == 64) {
                            this.bitField0 |= 128;
                            this.enabled = input.r();
                        } else if (tag == 72) {
                            this.bitField0 |= 256;
                            this.limit = input.u();
                        } else if (tag == 80) {
                            this.bitField0 |= 512;
                            this.verified = input.r();
                        } else if (!u(tag, input)) {
                            finish = 1;
                        }
                    } catch (b1_2 e) {
                        // b1_2 errors are given this message through b() and rethrown inside a
                        // RuntimeException. An IOException is first wrapped in a new b1_2 with the
                        // same message, so callers only see RuntimeException.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        b1_2 invalid = new b1_2(e2.getMessage());
                        invalid.b(this);
                        throw new RuntimeException(invalid);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case 7:
                break;
            case 8:
                // Double-checked locking. The volatile field makes a parser stored inside the lock
                // visible to other threads, and the second check stops two racing threads from
                // each creating one.
                if (parserCache == null) {
                    synchronized (ClientInfo.class) {
                        if (parserCache == null) {
                            parserCache = new h1.l0_2(defaultInstance);
                        }
                    }
                }
                return parserCache;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }
}
