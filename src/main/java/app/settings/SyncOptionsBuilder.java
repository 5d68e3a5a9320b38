package app.settings;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Each setter calls copyOnWrite(), then hands the value to a SyncOptions static method. Any check on the
 * value happens there.
 */
public final class SyncOptionsBuilder extends GeneratedMessageLite.Builder {
    SyncOptionsBuilder() {
        super(SyncOptions.defaultInstance);
    }

    public final void setLimit(int value) {
        copyOnWrite();
        SyncOptions.setLimit((SyncOptions) this.instance, value);
    }

    public final void setMode(int value) {
        copyOnWrite();
        SyncOptions.setMode((SyncOptions) this.instance, value);
    }
}
