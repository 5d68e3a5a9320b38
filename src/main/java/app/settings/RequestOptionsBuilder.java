package app.settings;

public final class RequestOptionsBuilder extends h1.k0_2 {
    private RequestOptionsBuilder() {
        super(RequestOptions.DEFAULT_INSTANCE);
    }

    /**
     * The int is ignored. RequestOptions' case 4 creates builders through this constructor.
     */
    RequestOptionsBuilder(int i) {
        this();
    }
}
