package app.settings;

/**
 * Every setter calls k() before reading this.j, then sets the field's presence bit along with the
 * value.
 */
public final class EventRecordBuilder extends h1.k0_2 {
    private EventRecordBuilder() {
        super(EventRecord.defaultInstance);
    }

    EventRecordBuilder(int x) {
        this();
    }

    public final void setTimestampMillis(long value) {
        k();
        EventRecord instance = (EventRecord) this.j;
        instance.bitField0 |= 8;
        instance.timestampMillis = value;
    }

    public final void setRequest(CacheConfig value) {
        k();
        EventRecord instance = (EventRecord) this.j;
        // There is no null check here. A null request with bit 1 set is sized and written as
        // CacheConfig's default instance.
        instance.request = value;
        instance.bitField0 |= 1;
    }

    public final void setEnabled() {
        k();
        EventRecord instance = (EventRecord) this.j;
        instance.bitField0 |= 128;
        // This builder can only set the flag to true.
        instance.enabled = true;
    }

    public final void setName(String value) {
        k();
        EventRecord instance = (EventRecord) this.j;
        // getClass() throws NullPointerException on null before the bit is set, so a null is never
        // stored. setLabel and setDescription behave the same way.
        value.getClass();
        instance.bitField0 |= 2;
        instance.name = value;
    }

    public final void setFormat(int value) {
        k();
        EventRecord.setFormat((EventRecord) this.j, value);
    }

    public final void setDurationMillis(long value) {
        k();
        EventRecord instance = (EventRecord) this.j;
        instance.bitField0 |= 16;
        instance.durationMillis = value;
    }

    public final void setLabel(String value) {
        k();
        EventRecord instance = (EventRecord) this.j;
        value.getClass();
        instance.bitField0 |= 32;
        instance.label = value;
    }

    public final void setSizeBytes(long value) {
        k();
        EventRecord instance = (EventRecord) this.j;
        instance.bitField0 |= 256;
        instance.sizeBytes = value;
    }

    public final void setDescription(String value) {
        k();
        EventRecord instance = (EventRecord) this.j;
        value.getClass();
        instance.bitField0 |= 64;
        instance.description = value;
    }
}
