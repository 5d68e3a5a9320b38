package app.settings;

import androidx.fragment.app.IntEnums;

/**
 * EventRecord's format (field 4), an enum stored as an int: constant i as i + 1 (see IntEnums). Its
 * eight constants have the wire numbers 3 to 10, in order.
 */
final class FormatType {
    static int toNumber(int value) {
        return IntEnums.ordinal(value) + 3;
    }
}
