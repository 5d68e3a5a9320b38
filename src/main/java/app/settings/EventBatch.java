package app.settings;

import h1.b1_2;
import h1.g1_2;
import h1.h1_2;
import h1.j1_2;
import h1.z0_2;

import java.io.IOException;

/**
 * items (field 1) and tags (field 2) are repeated EventInfo. flagOne, flagTwo and flagThree are
 * fields 3 to 5, with presence bits 1, 2 and 4.
 */
public final class EventBatch extends h1.u0_2
        implements h1_2 {
    static final EventBatch defaultInstance = new EventBatch();

    private static volatile h1.l0_2 parser;

    private int presenceBits;

    private z0_2 items = h1.u0_2.B();

    private z0_2 tags = h1.u0_2.B();

    private boolean flagOne;

    private boolean flagTwo;

    private boolean flagThree;

    static {
        defaultInstance.x();
    }

    private EventBatch() {
    }

    public static EventBatch getDefaultInstance() {
        return defaultInstance;
    }

    public static j1_2 newBuilder() {
        return defaultInstance.w();
    }

    public final z0_2 getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }


    public final z0_2 getTagsList() {
        return this.tags;
    }

    public final int getTagsCount() {
        return this.tags.size();
    }


    public final boolean hasFlagOne() {
        return (this.presenceBits & 1) == 1;
    }

    public final boolean getFlagOne() {
        return this.flagOne;
    }


    public final boolean hasFlagTwo() {
        return (this.presenceBits & 2) == 2;
    }

    public final boolean getFlagTwo() {
        return this.flagTwo;
    }


    public final boolean getFlagThree() {
        return this.flagThree;
    }

	@Override
    public final int a() {
        int size = this.k;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Every element is its own length-delimited entry, so empty lists add nothing.
        for (int i = 0; i < this.items.size(); i++) {
            size2 += h1.d0_2.D(1, (g1_2) this.items.get(i));
        }
        for (int i2 = 0; i2 < this.tags.size(); i2++) {
            size2 += h1.d0_2.D(2, (g1_2) this.tags.get(i2));
        }
        if ((this.presenceBits & 1) == 1) {
            size2 += h1.d0_2.R(3);
        }
        if ((this.presenceBits & 2) == 2) {
            size2 += h1.d0_2.R(4);
        }
        if ((this.presenceBits & 4) == 4) {
            size2 += h1.d0_2.R(5);
        }
        int size3 = size2 + j.j();
        this.k = size3;
        return size3;
    }

    @Override
    public final void f(h1.d0_2 output) throws IOException {
        for (int i = 0; i < this.items.size(); i++) {
            output.w(1, (g1_2) this.items.get(i));
        }
        for (int i2 = 0; i2 < this.tags.size(); i2++) {
            output.w(2, (g1_2) this.tags.get(i2));
        }
        if ((this.presenceBits & 1) == 1) {
            output.x(3, this.flagOne);
        }
        if ((this.presenceBits & 2) == 2) {
            output.x(4, this.flagTwo);
        }
        if ((this.presenceBits & 4) == 4) {
            output.x(5, this.flagThree);
        }
        j.e(output);
    }

    @Override
    protected final Object q(h1.s0_2 method, Object arg0, Object arg1) {
        boolean present = true;
        switch (SwitchMap.$SwitchMap$h1$s0_2[method.ordinal()]) {
            case 1:
                return new EventBatch();
            case 2:
                return defaultInstance;
            case 3:
                this.items.e();
                this.tags.e();
                return null;
            case 4:
                return new SettingsBuilder(0);
            case 5:
                h1.t0_2 visitor = (h1.t0_2) arg0;
                EventBatch other = (EventBatch) arg1;
                this.items = visitor.i(this.items, other.items);
                this.tags = visitor.i(this.tags, other.tags);
                this.flagOne = visitor.c(hasFlagOne(), this.flagOne, other.hasFlagOne(), other.flagOne);
                this.flagTwo = visitor.c(hasFlagTwo(), this.flagTwo, other.hasFlagTwo(), other.flagTwo);
                // flagThree has no public has-accessor, so its bit 4 is read directly.
                this.flagThree = visitor.c((this.presenceBits & 4) == 4, this.flagThree, (other.presenceBits & 4) != 4 ? false : present, other.flagThree);
                // Presence bits are ORed in only with r0_2.a.
                if (visitor == h1.r0_2.a) {
                    this.presenceBits |= other.presenceBits;
                }
                return this;
            case 6:
                h1.z_2 input = (h1.z_2) arg0;
                h1.f0_2 registry = (h1.f0_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            // Tags 10 and 18 are fields 1 and 2, length-delimited. Tags 24, 32 and
                            // 40 are fields 3 to 5 as varints. Each repeated entry is appended,
                            // keeping wire order.
                            if (tag == 10) {
                                // add is only called after c() is true or the list has been
                                // replaced by o(...).
                                if (!this.items.c()) {
                                    this.items = h1.u0_2.o(this.items);
                                }
                                this.items.add((EventInfo) input.d(EventInfo.newBuilder(), registry));
                            } else if (tag == 18) {
                                if (!this.tags.c()) {
                                    this.tags = h1.u0_2.o(this.tags);
                                }
                                this.tags.add((EventInfo) input.d(EventInfo.newBuilder(), registry));
                            } else if (tag == 24) {
                                this.presenceBits |= 1;
                                this.flagOne = input.r();
                            } else if (tag == 32) {
                                this.presenceBits |= 2;
                                this.flagTwo = input.r();
                            } else if (tag == 40) {
                                this.presenceBits |= 4;
                                this.flagThree = input.r();
                            } else if (!u(tag, input)) {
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
                return defaultInstance;
            case 7:
                break;
            case 8:
                if (parser == null) {
                    synchronized (EventBatch.class) {
                        if (parser == null) {
                            parser = new h1.l0_2(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }
}
