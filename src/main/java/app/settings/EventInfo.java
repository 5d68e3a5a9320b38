package app.settings;

import h1.b1_2;
import h1.h1_2;
import h1.j1_2;

import java.io.IOException;

/**
 * title is field 1 with bit 1, tag is field 2 with bit 2, and flag is field 4 with bit 4. No field
 * 3 exists.
 */
public final class EventInfo extends h1.u0_2
        implements h1_2 {

    static final EventInfo defaultInstance;

    private static volatile h1.l0_2 parser;
    private int presenceBits;
    private String title;
    private String tag;
    private boolean flag;

    static {
        defaultInstance = new EventInfo();
        defaultInstance.x();
    }

    /**
     * Strings start non-null, so the getters never return null, even before any parse.
     */
    private EventInfo() {
        this.title = "";
        this.tag = "";
    }

    public static j1_2 newBuilder() {
        return defaultInstance.w();
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTag() {
        return this.tag;
    }


    public final boolean hasFlag() {
        return (this.presenceBits & 4) == 4;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    @Override
    public final int a() {
        int size = this.k;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.presenceBits & 1) == 1) {
            size2 = 0 + h1.d0_2.G(this.title, 1);
        }
        if ((this.presenceBits & 2) == 2) {
            size2 += h1.d0_2.G(this.tag, 2);
        }
        if ((this.presenceBits & 4) == 4) {
            size2 += h1.d0_2.R(4);
        }
        int size3 = size2 + j.j();
        this.k = size3;
        return size3;
    }

    @Override
    public final void f(h1.d0_2 output) throws IOException {
        if ((this.presenceBits & 1) == 1) {
            output.B(this.title, 1);
        }
        if ((this.presenceBits & 2) == 2) {
            output.B(this.tag, 2);
        }
        if ((this.presenceBits & 4) == 4) {
            output.x(4, this.flag);
        }
        j.e(output);
    }

    @Override
    protected final Object q(h1.s0_2 method, Object arg0, Object arg1) {
        boolean present = true;
        switch (SwitchMap.$SwitchMap$h1$s0_2[method.ordinal()]) {
            case 1:
                return new EventInfo();
            case 2:
                return EventInfo.defaultInstance;
            case 3:
                return null;
            case 4:
                return new EventInfoBuilder(0);
            case 5:
                h1.t0_2 visitor = (h1.t0_2) arg0;
                EventInfo other = (EventInfo) arg1;
                this.title = visitor.m((this.presenceBits & 1) == 1, this.title, (other.presenceBits & 1) == 1, other.title);
                // The ternary gives the same result as the plain bit test on other.
                this.tag = visitor.m((this.presenceBits & 2) == 2, this.tag, (other.presenceBits & 2) != 2 ? false : present, other.tag);
                this.flag = visitor.c(hasFlag(), this.flag, other.hasFlag(), other.flag);
                if (visitor == h1.r0_2.a) {
                    this.presenceBits |= other.presenceBits;
                }
                return this;
            // arg1 is not read, since this message has no nested message fields.
            case 6:
                h1.z_2 input = (h1.z_2) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int fieldTag = input.a();
                        if (fieldTag != 0) {
                            // 10 and 18 are fields 1 and 2, length-delimited, and 32 is field 4 as
                            // a varint. A field 3 on the wire goes to u(...).
                            if (fieldTag == 10) {
                                String str = input.s();
                                this.presenceBits |= 1;
                                this.title = str;
                            } else if (fieldTag == 18) {
                                String str2 = input.s();
                                this.presenceBits |= 2;
                                this.tag = str2;
                            } else if (fieldTag == 32) {
                                this.presenceBits |= 4;
                                this.flag = input.r();
                            } else if (!u(fieldTag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (b1_2 e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        String message = e.getMessage();
                        b1_2 exception = new b1_2(message);
                        exception.b(this);
                        throw new RuntimeException(exception);
                    }
                }
                return EventInfo.defaultInstance;
            case 7:
                break;
            case 8:
                if (EventInfo.parser == null) {
                    synchronized (EventInfo.class) {
                        if (EventInfo.parser == null) {
                            EventInfo.parser = new h1.l0_2(EventInfo.defaultInstance);
                        }
                    }
                }
                return EventInfo.parser;
            default:
                throw new UnsupportedOperationException();
        }
        return EventInfo.defaultInstance;
    }
}
