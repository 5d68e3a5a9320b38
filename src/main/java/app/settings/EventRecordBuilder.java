/*
 * A builder for EventRecord that writes straight into the wrapped instance's package-visible
 * fields, so every setter must use the same presence bit that EventRecord uses for serialising.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Objects;

/**
 * Every setter calls copyOnWrite() before reading this.instance, then sets the field's presence bit along with the
 * value.
 */
public final class EventRecordBuilder extends GeneratedMessageLite.Builder {
    EventRecordBuilder() {
        // Starts from the frozen default instance, which copyOnWrite replaces with a private copy
        // before the first write.
        super(EventRecord.defaultInstance);
    }

    public final void setTimestampMillis(long value) {
        copyOnWrite();
        EventRecord instance = (EventRecord) this.instance;
        instance.bitField0 |= 8;
        instance.timestampMillis = value;
    }

    /**
     * There is no null check here; a null request with bit 1 set is serialised as CacheConfig's
     * default instance by getSerializedSize and writeTo.
     */
    public final void setRequest(CacheConfig value) {
        copyOnWrite();
        EventRecord instance = (EventRecord) this.instance;
        instance.request = value;
        instance.bitField0 |= 1;
    }

    /**
     * Takes no argument, so it can only record true, together with bit 128.
     */
    public final void setEnabled() {
        copyOnWrite();
        EventRecord instance = (EventRecord) this.instance;
        instance.bitField0 |= 128;
        instance.enabled = true;
    }

    public final void setName(String value) {
        copyOnWrite();
        EventRecord instance = (EventRecord) this.instance;
        // A null throws NullPointerException before the bit is set, so a null is never stored.
        // setLabel and setDescription behave the same way.
        Objects.requireNonNull(value);
        instance.bitField0 |= 2;
        instance.name = value;
    }

    /**
     * Delegates to EventRecord.setFormat, which sets bit 4, converts the value through
     * FormatType.toNumber, and throws NullPointerException for zero.
     */
    public final void setFormat(int value) {
        copyOnWrite();
        EventRecord.setFormat((EventRecord) this.instance, value);
    }

    public final void setDurationMillis(long value) {
        copyOnWrite();
        EventRecord instance = (EventRecord) this.instance;
        instance.bitField0 |= 16;
        instance.durationMillis = value;
    }

    public final void setLabel(String value) {
        copyOnWrite();
        EventRecord instance = (EventRecord) this.instance;
        Objects.requireNonNull(value);
        instance.bitField0 |= 32;
        instance.label = value;
    }

    /**
     * Bit 256 belongs to field 11 on the wire, so a bit value is not the same as its field number.
     */
    public final void setSizeBytes(long value) {
        copyOnWrite();
        EventRecord instance = (EventRecord) this.instance;
        instance.bitField0 |= 256;
        instance.sizeBytes = value;
    }

    public final void setDescription(String value) {
        copyOnWrite();
        EventRecord instance = (EventRecord) this.instance;
        Objects.requireNonNull(value);
        instance.bitField0 |= 64;
        instance.description = value;
    }
}
