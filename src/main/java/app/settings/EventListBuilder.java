package app.settings;

/**
 * Builder starting from EventList.defaultInstance; the int argument is ignored.
 */
public final class EventListBuilder extends h1.k0_2 {

    private EventListBuilder() {
        super(EventList.defaultInstance);
    }

    EventListBuilder(int i) {
        this();
    }
}
