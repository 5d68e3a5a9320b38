package app.settings;

import com.google.protobuf.Internal;

/**
 * Where an ad request comes from: ConfigMessage's kind (field 6), whose default is UNKNOWN_SOURCE.
 */
public enum EventSource implements Internal.EnumLite {
    UNKNOWN_SOURCE(-1),
    BANNER(0),
    DIRECT(1),
    SKIPPED_INTERSTITIAL(2),
    USER_COMEBACK_INTERSTITIAL_EVENT(3),
    ACTIVITY_STARTED_INTERSTITIAL_EVENT(4),
    NO_PLAY_STORE(5);

    private final int number;

    EventSource(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** The constant with this number, or null when none has it. */
    public static EventSource forNumber(int number) {
        for (EventSource source : values()) {
            if (source.number == number) {
                return source;
            }
        }
        return null;
    }
}
