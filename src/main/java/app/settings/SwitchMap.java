/*
 * Filled once when the class loads; TallyMessage.dynamicMethod reads this table to turn a
 * MethodToInvoke into one of the case numbers 1 to 8.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

// Maps MethodToInvoke ordinals to the case numbers used by the message classes
final class SwitchMap {
    /**
     * Sized from MethodToInvoke.values(). Unset entries stay 0 and reach the default case.
     */
    static final int[] modeMap = new int[MethodToInvoke.values().length];

    static {
        // Each entry has its own try. If a constant is missing from the MethodToInvoke loaded at
        // run time, reading it throws NoSuchFieldError, which is caught so the remaining entries
        // are still filled, and the missing one stays 0.
        try {
            modeMap[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMap[MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMap[MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMap[MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMap[MethodToInvoke.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMap[MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMap[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMap[MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
