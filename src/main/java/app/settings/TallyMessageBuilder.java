/*
 * Builder for TallyMessage with setters for colIndex and label only; each calls copyOnWrite()
 * before the message's static setter.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;

public final class TallyMessageBuilder extends GeneratedMessageLite.Builder {
    TallyMessageBuilder() {
        super(TallyMessage.defaultInstance);
    }

    public final void setColIndex(int index) {
        copyOnWrite();
        TallyMessage.setColIndex((TallyMessage) this.instance, index);
    }

    /**
     * A null label throws NullPointerException from TallyMessage.setLabel after copyOnWrite() has
     * already run.
     */
    public final void setLabel(String label) {
        copyOnWrite();
        TallyMessage.setLabel((TallyMessage) this.instance, label);
    }
}
