package app.settings;

import h1.b1_2;
import h1.h1_2;
import h1.j1_2;

import java.io.IOException;

/**
 * Four optional fields: score (bit 1, field 3), time (bit 2, field 4), label (bit 4, field 5),
 * note (bit 8, field 6). Getters return 0 or "" when a field is unset.
 */
public final class RecordMessage extends h1.u0_2 implements h1_2 {
    static final RecordMessage defaultInstance;
    private static volatile h1.l0_2 cachedParser = null;
    int bitField0;

    int m_score;

    long m_time;

    String m_label = "";

    String m_note = "";

    /**
     * The bit is set even for 0, so an explicitly set zero is written by f() while an unset score
     * is not.
     */
    static void setScore(RecordMessage message, int score) {
        message.bitField0 |= 1;
        message.m_score = score;
    }

    static void setTime(RecordMessage message, long time) {
        message.bitField0 |= 2;
        message.m_time = time;
    }

    static void setLabel(RecordMessage message, String label) {
        // Throws before touching the bit or the value, so a rejected null leaves the message
        // unchanged.
        if (label == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 4;
        message.m_label = label;
    }

    static void setNote(RecordMessage message, String note) {
        if (note == null) {
            throw new NullPointerException();
        }
        message.bitField0 |= 8;
        message.m_note = note;
    }

    @Override
    protected final Object q(h1.s0_2 method, Object arg0, Object arg1) {
        boolean done = false;
        switch (EnumSwitchMap.modeMap[method.ordinal()]) {
            case 1:
                return new RecordMessage();
            case 2:
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new RecordMessageBuilder(0);
            case 5:
                h1.t0_2 visitor = (h1.t0_2) arg0;
                RecordMessage other = (RecordMessage) arg1;
                this.m_score = visitor.n(getScore(), other.getScore(), (this.bitField0 & 1) == 1, (other.bitField0 & 1) == 1);
                this.m_time = visitor.h((this.bitField0 & 2) == 2, this.m_time, (other.bitField0 & 2) == 2, other.m_time);
                this.m_label = visitor.m((this.bitField0 & 4) == 4, this.m_label, (other.bitField0 & 4) == 4, other.m_label);
                this.m_note = visitor.m((this.bitField0 & 8) == 8, this.m_note, (other.bitField0 & 8) == 8, other.m_note);
                // Presence bits are OR-ed only for this visitor; with any other visitor bitField0
                // keeps its own value.
                if (visitor == h1.r0_2.a) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case 6:
                h1.z_2 input = (h1.z_2) arg0;
                while (!done) {
                    try {
                        // 24 = 3<<3|0 and 32 = 4<<3|0 are varints; 42 = 5<<3|2 and 50 = 6<<3|2 are
                        // length-delimited strings. These must match the field numbers in a() and
                        // f().
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 24:
                                this.bitField0 |= 1;
                                this.m_score = input.u();
                                break;
                            case 32:
                                this.bitField0 |= 2;
                                this.m_time = input.j();
                                break;
                            case 42:
                                String label = input.s();
                                this.bitField0 |= 4;
                                this.m_label = label;
                                break;
                            case 50:
                                String note = input.s();
                                this.bitField0 |= 8;
                                this.m_note = note;
                                break;
                            default:
                                // Any other tag goes to u(tag, input); a false result ends the
                                // loop like tag 0.
                                if (u(tag, input)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (b1_2 e) {
                        // An IOException becomes a b1_2 with the same message, so callers always
                        // get a RuntimeException around a b1_2 with this message attached.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        b1_2 wrapped = new b1_2(e.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                // Parsed values stay in this instance; the shared default instance is returned.
                return defaultInstance;
            case 7:
                return defaultInstance;
            case 8:
                // volatile lets threads that skip the lock see the finished parser; the second
                // null test stops two threads from each creating one.
                if (cachedParser == null) {
                    synchronized (RecordMessage.class) {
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

    public final int getScore() {
        return this.m_score;
    }

    public final long getTime() {
        return this.m_time;
    }

    public final String getLabel() {
        return this.m_label;
    }

    public final String getNote() {
        return this.m_note;
    }

    @Override
    public final int a() {
        // A stored k other than -1 is returned as is, so the size is computed only once.
        int i = this.k;
        if (i != -1) {
            return i;
        }
        int serializedSize = 0 + ((this.bitField0 & 1) == 1 ? 0 + h1.d0_2.M(3, this.m_score) : 0);
        if ((this.bitField0 & 2) == 2) {
            serializedSize += h1.d0_2.K(4, this.m_time);
        }
        if ((this.bitField0 & 4) == 4) {
            serializedSize += h1.d0_2.G(this.m_label, 5);
        }
        if ((this.bitField0 & 8) == 8) {
            serializedSize += h1.d0_2.G(this.m_note, 6);
        }
        int size = serializedSize + this.j.j();
        this.k = size;
        return size;
    }

    @Override
    public final void f(h1.d0_2 codeOutput) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            codeOutput.I(3, this.m_score);
        }
        if ((this.bitField0 & 2) == 2) {
            codeOutput.u(4, this.m_time);
        }
        if ((this.bitField0 & 4) == 4) {
            codeOutput.B(this.m_label, 5);
        }
        if ((this.bitField0 & 8) == 8) {
            codeOutput.B(this.m_note, 6);
        }
        this.j.e(codeOutput);
    }

    public static RecordMessageBuilder newBuilder() {
        return (RecordMessageBuilder) defaultInstance.y();
    }

    public static j1_2 parser() {
        return defaultInstance.w();
    }

    static {
        // defaultInstance is assigned before x() is called on it.
        RecordMessage recordMessage = new RecordMessage();
        defaultInstance = recordMessage;
        recordMessage.x();
    }

    private RecordMessage() {
    }
}
