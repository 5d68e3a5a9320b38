/*
 * Builds a table from each MethodToInvoke constant's ordinal to a fixed number from 1 to 8.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;


public final class MessageTypeMap {
    public static final int[] modeMap;

    static {
        // Sized to the enum's constant count at run time, so any ordinal is a valid index; slots
        // not filled stay 0.
        modeMap = new int[MethodToInvoke.values().length];
        try {
            // Each entry sits in its own try, so a constant the runtime enum lacks raises
            // NoSuchFieldError and skips just that entry.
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
