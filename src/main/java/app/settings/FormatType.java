package app.settings;

import androidx.fragment.app.k1_2;

/**
 * EventRecord's format (field 4), an enum stored as an int: constant i as i + 1 (see k1_2). Its
 * eight constants have the wire numbers 3 to 10, in order.
 */
final class FormatType {
    static int toNumber(int value) {
        return k1_2.a(value) + 3;
    }
}
