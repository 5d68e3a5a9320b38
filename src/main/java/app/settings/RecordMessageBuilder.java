package app.settings;

public final class RecordMessageBuilder extends h1.k0_2 {
    private RecordMessageBuilder() {
        super(RecordMessage.defaultInstance);
    }

    /**
     * The int argument is ignored; this constructor exists so q() case 4 can create a builder
     * while the no-argument one stays private.
     */
    RecordMessageBuilder(int i) {
        this();
    }

    public final void setScore(int score) {
        k();
        RecordMessage.setScore((RecordMessage) this.j, score);
    }

    public final void setTime(long time) {
        k();
        RecordMessage.setTime((RecordMessage) this.j, time);
    }

    public final void setLabel(String label) {
        k();
        RecordMessage.setLabel((RecordMessage) this.j, label);
    }

    public final void setNote(String note) {
        k();
        RecordMessage.setNote((RecordMessage) this.j, note);
    }
}
