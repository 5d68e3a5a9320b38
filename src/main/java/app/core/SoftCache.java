/*
 * Keeps up to 100 values through soft references in an access-ordered LruMap. The garbage
 * collector may clear a value at any time, and eviction drops the least recently used entry.
 */
package app.core;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;

/** cache using soft references */
public final class SoftCache {
	private final LinkedHashMap cache;

	public SoftCache() {
		// ceil(100 / 0.75) is 134, plus 1 gives 135, enough room for 100 entries without a resize.
		int capacity = (int) Math.ceil(100 / 0.75D);
		int size = capacity + 1;
		cache = new LruMap(size);
	}

	public final Object get(Object key) {
		SoftReference reference = (SoftReference) cache.get(key);
		if (reference == null) {
			return null;
		}
		Object value = reference.get();
		if (value == null) {
			// A cleared reference is removed so that it stops taking one of the 100 slots.
			cache.remove(key);
		}
		return value;
	}

	public final void put(Object key, Object value) {
		if (value == null) {
			cache.put(key, null);
			return;
		}
		cache.put(key, new SoftReference(value));
	}
}
