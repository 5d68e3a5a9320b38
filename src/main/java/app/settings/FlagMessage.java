package app.settings;

import h1.b1_2;
import h1.h1_2;
import h1.j1_2;

import java.io.IOException;

/**
 * title is field 1 with bit 1, enabled is field 2 with bit 2. An unset enabled reads as false, an
 * unset title as "".
 */
public final class FlagMessage extends h1.u0_2 implements h1_2 {
    static final FlagMessage defaultInstance;
    private static volatile h1.l0_2 cachedParser = null;
    private int bitField0;
    private String title = "";
    private boolean enabled;

    @Override
    protected final Object q(h1.s0_2 method, Object arg0, Object arg1) {
        boolean done = false;
        switch (EnumSwitchMap.modeMap[method.ordinal()]) {
            case 1:
                return new FlagMessage();
            case 2:
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new FlagMessageBuilder(0);
            case 5:
                h1.t0_2 visitor = (h1.t0_2) arg0;
                FlagMessage other = (FlagMessage) arg1;
                this.title = visitor.m((this.bitField0 & 1) == 1, this.title, (other.bitField0 & 1) == 1, other.title);
                // Bits are OR-ed only for this visitor; with others bitField0 stays unchanged.
                this.enabled = visitor.c((this.bitField0 & 2) == 2, this.enabled, (other.bitField0 & 2) == 2, other.enabled);
                if (visitor == h1.r0_2.a) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case 6:
                h1.z_2 input = (h1.z_2) arg0;
                while (!done) {
                    try {
                        int tag = input.a();
                        // 10 = 1<<3|2 is the title string, 16 = 2<<3|0 the enabled varint. Tag 0,
                        // or a false u() result, ends the loop.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                String value = input.s();
                                this.bitField0 |= 1;
                                this.title = value;
                                break;
                            case 16:
                                this.bitField0 |= 2;
                                this.enabled = input.r();
                                break;
                            default:
                                if (u(tag, input)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (b1_2 e) {
                        // Failures reach the caller as a RuntimeException around a b1_2 carrying
                        // this message.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        b1_2 wrapped = new b1_2(e.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                // The shared default instance is returned, not the parsed one.
                return defaultInstance;
            case 7:
                return defaultInstance;
            case 8:
                // volatile plus the second null test give one parser, seen fully built by all
                // threads.
                if (cachedParser == null) {
                    synchronized (FlagMessage.class) {
                        if (cachedParser == null) {
                            cachedParser = new h1.l0_2(defaultInstance);
                        }
                    }
                }
                return cachedParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final int a() {
        // A k other than -1 is returned as is.
        int i = this.k;
        if (i != -1) {
            return i;
        }
        int serializedSize = 0 + ((this.bitField0 & 1) == 1 ? 0 + h1.d0_2.G(this.title, 1) : 0);
        if ((this.bitField0 & 2) == 2) {
            // Only the field number is passed, so true and false count the same size.
            serializedSize += h1.d0_2.R(2);
        }
        int size = serializedSize + this.j.j();
        this.k = size;
        return size;
    }

    @Override
    public final void f(h1.d0_2 codeOutput) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            codeOutput.B(this.title, 1);
        }
        if ((this.bitField0 & 2) == 2) {
            codeOutput.x(2, this.enabled);
        }
        this.j.e(codeOutput);
    }

    public static FlagMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static j1_2 parser() {
        return defaultInstance.w();
    }

    static {
        // defaultInstance is assigned before x() is called on it.
        FlagMessage flagMessage = new FlagMessage();
        defaultInstance = flagMessage;
        flagMessage.x();
    }

    private FlagMessage() {
    }
}
