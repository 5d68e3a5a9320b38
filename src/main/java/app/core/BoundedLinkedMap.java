/*
 * A LinkedHashMap in insertion order that keeps at most 100 entries.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

final class BoundedLinkedMap extends LinkedHashMap {

    protected final boolean removeEldestEntry(Map.Entry entry) {
        // Each put that takes the size to 101 drops the oldest entry.
        return size() > 100;
    }
}
