package app.settings;

import h1.b1_2;
import h1.g1_2;
import h1.h1_2;
import h1.z0_2;

import java.io.IOException;

//Classe per gli eventi collezionati
public final class EventList extends h1.u0_2
        implements h1_2 {

    /**
     * A single repeated field 1 of UserEvent, with no presence bits.
     */
    static final EventList defaultInstance;

    private static volatile h1.l0_2 parser;
    private z0_2 events;

    static {
        defaultInstance = new EventList();
        defaultInstance.x();
    }

    private EventList() {
        this.events = h1.u0_2.B();
    }

    /**
     * Parses through the shared default; malformed bytes surface as b1_2.
     */
    public static EventList parseFrom(byte[] bytes)
            throws b1_2 {
        return (EventList) h1.u0_2.l(defaultInstance, bytes);
    }

    public final z0_2 getEventsList() {
        return this.events;
    }

    @Override
    public final int a() {
        int size = this.k;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.events.size(); i++) {
            size2 += h1.d0_2.D(1, (g1_2) this.events.get(i));
        }
        int size3 = size2 + j.j();
        this.k = size3;
        return size3;
    }

    @Override
    public final void f(h1.d0_2 output) throws IOException {
        // The size is read once, so the list must not change while it is written.
        int size = this.events.size();
        for (int i2 = 0; i2 < size; i2++) {
            output.w(1, (g1_2) this.events.get(i2));
        }
        j.e(output);
    }

    @Override
    protected final Object q(h1.s0_2 method, Object arg0, Object arg1) {
        boolean done = false;
        switch (EnumSwitchMap.$SwitchMap$h1$s0_2[method.ordinal()]) {
            case 1: {
                return new EventList();
            }
            case 2: {
                return EventList.defaultInstance;
            }
            case 3: {
                this.events.e();
                return null;
            }
            case 4: {
                return new EventListBuilder(0);
            }
            case 5: {
                // How the two lists combine is left entirely to the visitor.
                this.events = ((h1.t0_2) arg0).i(this.events, ((EventList) arg1).events);
                return this;
            }
            case 6: {
                while (!done) {
                    try {
                        int tag = ((h1.z_2) arg0).a();
                        if (tag != 0) {
                            // Tag 10 is field 1, length-delimited. Entries are appended in wire
                            // order, and empty input gives an empty list.
                            if (tag == 10) {
                                if (!this.events.c()) {
                                    this.events = h1.u0_2.o(this.events);
                                }
                                this.events.add((UserEvent) ((h1.z_2) arg0).d(UserEvent.newBuilder(), (h1.f0_2) arg1));
                                continue;
                            }
                            // Other tags go to u(...); a false result stops the loop.
                            done = !u(tag, ((h1.z_2) arg0));
                            continue;
                        }
                        done = true;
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
                return EventList.defaultInstance;
            }
            case 7: {
                break;
            }
            case 8: {
                if (EventList.parser == null) {
                    synchronized (EventList.class) {
                        if (EventList.parser == null) {
                            EventList.parser = new h1.l0_2(EventList.defaultInstance);
                        }
                    }
                }
                return EventList.parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return EventList.defaultInstance;
    }
}
