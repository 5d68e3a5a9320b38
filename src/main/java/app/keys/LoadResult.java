package app.keys;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over KeyMetadata, the SDK's request wrapper (KeyMetadata.newBuilder()). Each setter calls
 * copyOnWrite() before changing this.instance through a KeyMetadata static method.
 */
public final class LoadResult extends GeneratedMessageLite.Builder {
    LoadResult() {
        super(KeyMetadata.DEFAULT_INSTANCE);
    }

    /** The level is a ProtectionMode; 0 (none) throws. */
    public final void setLevel(int level) {
        copyOnWrite();
        KeyMetadata.setLevel((KeyMetadata) this.instance, level);
    }

    public final void setTimestamp(long timestamp) {
        copyOnWrite();
        KeyMetadata.setTimestamp((KeyMetadata) this.instance, timestamp);
    }

    public final void setData(ByteString data) {
        copyOnWrite();
        KeyMetadata.setData((KeyMetadata) this.instance, data);
    }

    public final void setName(String name) {
        copyOnWrite();
        KeyMetadata.setName((KeyMetadata) this.instance, name);
    }
}
