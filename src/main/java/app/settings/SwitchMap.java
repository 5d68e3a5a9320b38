package app.settings;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

// Maps MethodToInvoke ordinals to the case numbers used by the message classes
final class SwitchMap {
    /**
     * Sized from MethodToInvoke.values(); fewer than 8 constants would make a write below throw and fail
     * class loading. Unset entries stay 0 and reach the default case.
     */
    static final int[] modeMap = new int[MethodToInvoke.values().length];

    static {
        try {
            modeMap[4] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMap[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMap[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMap[1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMap[2] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMap[6] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMap[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
