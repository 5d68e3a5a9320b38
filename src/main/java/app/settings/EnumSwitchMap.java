package app.settings;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import androidx.fragment.app.IntEnums;

// Maps enum ordinals to the case numbers used in switch statements.
final class EnumSwitchMap {
    /**
     * Shared by ClientInfo and EventRecord. Each array has one slot per enum constant, and any
     * slot left at 0 falls to the switch's default branch.
     */
    static final int[] clientInfoMap;
    static final int[] modeMap = new int[IntEnums.values(3).length];

    static {
        try {
            // Ordinals 0, 1 and 2 map to cases 1, 2 and 3.
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        clientInfoMap = new int[MethodToInvoke.values().length];
        try {
            clientInfoMap[4] = 1;
        } catch (NoSuchFieldError e4) {
        }
        try {
            clientInfoMap[0] = 2;
        } catch (NoSuchFieldError e5) {
        }
        try {
            clientInfoMap[3] = 3;
        } catch (NoSuchFieldError e6) {
        }
        try {
            clientInfoMap[5] = 4;
        } catch (NoSuchFieldError e7) {
        }
        try {
            clientInfoMap[1] = 5;
        } catch (NoSuchFieldError e8) {
        }
        try {
            clientInfoMap[2] = 6;
        } catch (NoSuchFieldError e9) {
        }
        try {
            clientInfoMap[6] = 7;
        } catch (NoSuchFieldError e10) {
        }
        try {
            clientInfoMap[7] = 8;
        } catch (NoSuchFieldError e11) {
        }
    }
}
