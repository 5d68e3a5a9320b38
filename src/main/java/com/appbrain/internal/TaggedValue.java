package com.appbrain.internal;

/**
 * Immutable pair of a label and a flag.
 */
final class TaggedValue {
    private final String label;
    private final boolean flag;

    TaggedValue(String str, boolean z) {
        this.label = str;
        this.flag = z;
    }

    final String getLabel() {
        return this.label;
    }

    final boolean getFlag() {
        return this.flag;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Label and flag are joined by one space, e.g. "abc true".
        return this.label + " " + this.flag;
    }
}
