package app.keys;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder over KeyMetadata, the SDK's request wrapper (KeyMetadata.async()). Each setter calls
 * copyOnWrite() before changing this.instance through a KeyMetadata static method.
 */
public final class LoadResult extends GeneratedMessageLite.Builder {
    private LoadResult() {
        super(KeyMetadata.DEFAULT_INSTANCE);
    }

    LoadResult(int i) {
        this();
    }

    /** The level is a ProtectionMode; 0 (none) throws. */
    public final void setLevel(int level) {
        copyOnWrite();
        KeyMetadata.access$000((KeyMetadata) this.instance, level);
    }

    public final void setTimestamp(long timestamp) {
        copyOnWrite();
        KeyMetadata.access$100((KeyMetadata) this.instance, timestamp);
    }

    public final void setData(ByteString data) {
        copyOnWrite();
        KeyMetadata.access$200((KeyMetadata) this.instance, data);
    }

    public final void setName(String name) {
        copyOnWrite();
        KeyMetadata.access$300((KeyMetadata) this.instance, name);
    }
}
