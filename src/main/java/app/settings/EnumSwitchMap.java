/*
 * Builds, once when the class loads, the lookup tables that turn enum ordinals into the case
 * numbers that switch statements use. ClientInfo and EventRecord both dispatch their dynamicMethod
 * through clientInfoMap, and a slot left at 0 matches no case.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import androidx.fragment.app.IntEnums;

// Maps enum ordinals to the case numbers used in switch statements.
final class EnumSwitchMap {
    static final int[] clientInfoMap;
    /**
     * Its size is taken from IntEnums.values(3), and slots 0, 1 and 2 receive 1, 2 and 3.
     */
    static final int[] modeMap = new int[IntEnums.values(3).length];

    static {
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // The table is sized from MethodToInvoke.values() so that every ordinal has a slot; any
        // slot not filled below stays 0.
        clientInfoMap = new int[MethodToInvoke.values().length];
        // Each assignment has its own catch, so a MethodToInvoke constant missing at run time
        // leaves only its own slot at 0 while the rest are still filled.
        try {
            clientInfoMap[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            clientInfoMap[MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            clientInfoMap[MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            clientInfoMap[MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            clientInfoMap[MethodToInvoke.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            clientInfoMap[MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            clientInfoMap[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            clientInfoMap[MethodToInvoke.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
