package app.settings;

/**
 * Starts from SessionConfig.DEFAULT_INSTANCE; the int constructor ignores its argument. Each
 * setter calls k() before handing its value to SessionConfig.
 */
public final class MixedMessageBuilder extends h1.k0_2 {
    private MixedMessageBuilder() {
        super(SessionConfig.DEFAULT_INSTANCE);
    }

    MixedMessageBuilder(int i) {
        this();
    }

    public final void setRank(int rank) {
        k();
        SessionConfig.setRank((SessionConfig) this.j, rank);
    }

    public final void setTotal(long total) {
        k();
        SessionConfig.setTotal((SessionConfig) this.j, total);
    }

    public final void setCount(int count) {
        k();
        SessionConfig.setCount((SessionConfig) this.j, count);
    }

    public final void setKey(String key) {
        k();
        SessionConfig.setKey((SessionConfig) this.j, key);
    }

    public final void setLabel(String label) {
        k();
        SessionConfig.setLabel((SessionConfig) this.j, label);
    }
}
