package app.settings;

/**
 * Only colIndex and label can be set here; rowIndex has no setter.
 */
public final class TallyMessageBuilder extends h1.k0_2 {
    private TallyMessageBuilder() {
        super(TallyMessage.defaultInstance);
    }

    TallyMessageBuilder(int i) {
        this();
    }

    public final void setColIndex(int index) {
        k();
        TallyMessage.setColIndex((TallyMessage) this.j, index);
    }

    public final void setLabel(String label) {
        k();
        TallyMessage.setLabel((TallyMessage) this.j, label);
    }
}
