/*
 * Builder for RecordMessage whose setters each call copyOnWrite() and then the matching static
 * setter, so a value and its presence bit change together.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class RecordMessageBuilder extends GeneratedMessageLite.Builder {
    RecordMessageBuilder() {
        super(RecordMessage.defaultInstance);
    }

    /**
     * copyOnWrite() runs first so the write goes to the builder's own instance and not to one that
     * build() has already returned.
     */
    public final void setScore(int score) {
        copyOnWrite();
        RecordMessage.setScore((RecordMessage) this.instance, score);
    }

    public final void setTime(long time) {
        copyOnWrite();
        RecordMessage.setTime((RecordMessage) this.instance, time);
    }

    public final void setLabel(String label) {
        copyOnWrite();
        RecordMessage.setLabel((RecordMessage) this.instance, label);
    }

    public final void setNote(String note) {
        copyOnWrite();
        RecordMessage.setNote((RecordMessage) this.instance, note);
    }
}
