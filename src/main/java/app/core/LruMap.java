/*
 * Access-ordered map that evicts its least recently used entry once it holds more than 100.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

final class LruMap extends LinkedHashMap {
	LruMap(int capacity) {
		super(capacity, 0.75F, true);
	}

	protected final boolean removeEldestEntry(Map.Entry eldest) {
		return size() > 100;
	}
}
