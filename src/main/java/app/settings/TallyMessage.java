package app.settings;

import h1.b1_2;
import h1.h1_2;
import h1.j1_2;

import java.io.IOException;

/**
 * rowIndex uses bit 1 and field 2, colIndex bit 2 and field 3, label bit 4 and field 4.
 */
public final class TallyMessage extends h1.u0_2 implements h1_2 {
    /**
     * Created in the field initializer, which runs before the static block below calls x() on it.
     */
    static final TallyMessage defaultInstance = new TallyMessage();
    private static volatile h1.l0_2 cachedParser = null;
    int bitField0;

    /**
     * Only parsing tag 16 or merging sets rowIndex and its bit 1.
     */
    private int m_rowIndex;

    int m_colIndex;

    String m_label = "";

    /**
     * Bit 2 is set for any index, including 0 and negative values.
     */
    static void setColIndex(TallyMessage message, int index) {
        message.bitField0 |= 2;
        message.m_colIndex = index;
    }

    static void setLabel(TallyMessage message, String label) {
        // Throws before the bit is set, leaving the message unchanged.
        if (label == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 4;
        message.m_label = label;
    }

    @Override
    protected final Object q(h1.s0_2 method, Object arg0, Object arg1) {
        boolean done = false;
        // Uses SwitchMap.modeMap, so ordinal 4 runs case 1 and ordinal 7 runs case 8.
        switch (SwitchMap.modeMap[method.ordinal()]) {
            case 1:
                return new TallyMessage();
            case 2:
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new TallyMessageBuilder(0);
            case 5:
                h1.t0_2 visitor = (h1.t0_2) arg0;
                TallyMessage other = (TallyMessage) arg1;
                this.m_rowIndex = visitor.n(this.m_rowIndex, other.m_rowIndex, (this.bitField0 & 1) == 1, (other.bitField0 & 1) == 1);
                this.m_colIndex = visitor.n(this.m_colIndex, other.m_colIndex, (this.bitField0 & 2) == 2, (other.bitField0 & 2) == 2);
                this.m_label = visitor.m((this.bitField0 & 4) == 4, this.m_label, (other.bitField0 & 4) == 4, other.m_label);
                // Presence bits are OR-ed only for this visitor; otherwise bitField0 is left as it
                // was.
                if (visitor == h1.r0_2.a) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case 6:
                h1.z_2 input = (h1.z_2) arg0;
                while (!done) {
                    try {
                        // 16 = 2<<3|0 and 24 = 3<<3|0 are varints, 34 = 4<<3|2 is a string. Tag 0,
                        // or a false u() result, ends the loop.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 16:
                                this.bitField0 |= 1;
                                this.m_rowIndex = input.u();
                                break;
                            case 24:
                                this.bitField0 |= 2;
                                this.m_colIndex = input.u();
                                break;
                            case 34:
                                String label = input.s();
                                this.bitField0 |= 4;
                                this.m_label = label;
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
                        // Both paths attach this partly filled message and rethrow inside a
                        // RuntimeException.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        b1_2 wrapped = new b1_2(e.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                // The shared default instance is returned, not this one.
                return defaultInstance;
            case 7:
                return defaultInstance;
            case 8:
                if (cachedParser == null) {
                    synchronized (TallyMessage.class) {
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

    @Override
    public final int a() {
        // A k other than -1 is returned as is; the size is computed once.
        int i = this.k;
        if (i != -1) {
            return i;
        }
        int serializedSize = 0 + ((this.bitField0 & 1) == 1 ? 0 + h1.d0_2.M(2, this.m_rowIndex) : 0);
        if ((this.bitField0 & 2) == 2) {
            serializedSize += h1.d0_2.M(3, this.m_colIndex);
        }
        if ((this.bitField0 & 4) == 4) {
            serializedSize += h1.d0_2.G(this.m_label, 4);
        }
        int size = serializedSize + this.j.j();
        this.k = size;
        return size;
    }

    @Override
    public final void f(h1.d0_2 codeOutput) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            codeOutput.I(2, this.m_rowIndex);
        }
        if ((this.bitField0 & 2) == 2) {
            codeOutput.I(3, this.m_colIndex);
        }
        if ((this.bitField0 & 4) == 4) {
            codeOutput.B(this.m_label, 4);
        }
        this.j.e(codeOutput);
    }

    public static TallyMessageBuilder newBuilder() {
        return (TallyMessageBuilder) defaultInstance.y();
    }

    public static j1_2 parser() {
        return defaultInstance.w();
    }

    static {
        defaultInstance.x();
    }

    private TallyMessage() {
    }
}
