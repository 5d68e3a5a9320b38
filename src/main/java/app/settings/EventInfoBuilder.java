package app.settings;

/**
 * Builder starting from EventInfo.defaultInstance; the int argument is ignored.
 */
public final class EventInfoBuilder extends h1.k0_2 {


    private EventInfoBuilder() {
        super(EventInfo.defaultInstance);
    }

    EventInfoBuilder(int i) {
        this();
    }
}
