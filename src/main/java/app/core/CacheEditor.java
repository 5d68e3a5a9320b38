/*
 * Edits a PrefStore's maps directly under the store's lock, so each put is visible to readers at
 * once and there is no pending batch to discard. apply and commit only bump the store's version
 * and post a ResetFlagTask after 100 ms when none is already scheduled. commit returns true
 * without waiting for the disk.
 */
package app.core;

import android.content.SharedPreferences.Editor;

import java.util.Set;

final class CacheEditor implements Editor {
    final PrefStore store;

    CacheEditor(PrefStore store) {
        this.store = store;
    }

    public final void apply() {
        this.store.version.incrementAndGet();
        // Only the call that flips the flag from false to true posts, so several applies within
        // the delay share one posted task.
        if (this.store.scheduled.compareAndSet(false, true)) {
            MainThread.postDelayed(new ResetFlagTask(this.store), 100L);
        }
    }

    public final Editor clear() {
        synchronized (this.store) {
            this.store.strings.clear();
            this.store.longs.clear();
            return this;
        }
    }

    public final boolean commit() {
        apply();
        return true;
    }

    public final Editor putBoolean(String key, boolean value) {
        synchronized (this.store) {
            // Booleans share the long map, stored as 1 or 0.
            this.store.longs.put(key, value ? 1L : 0L);
            return this;
        }
    }

    public final Editor putFloat(String key, float value) {
        synchronized (this.store) {
            // Stores the float's IEEE bit pattern; for example, 1.0f is stored as 1065353216.
            this.store.longs.put(key, (long) Float.floatToIntBits(value));
            return this;
        }
    }

    public final Editor putInt(String key, int value) {
        synchronized (this.store) {
            this.store.longs.put(key, (long) value);
            return this;
        }
    }

    public final Editor putLong(String key, long value) {
        synchronized (this.store) {
            this.store.longs.put(key, value);
            return this;
        }
    }

    public final Editor putString(String key, String value) {
        synchronized (this.store) {
            this.store.strings.put(key, value);
            return this;
        }
    }

    public final Editor putStringSet(String key, Set<String> values) {
        throw new UnsupportedOperationException();
    }

    /**
     * Removes the key from both maps, since a key may be stored in either one.
     */
    public final Editor remove(String key) {
        synchronized (this.store) {
            this.store.strings.remove(key);
            this.store.longs.remove(key);
            return this;
        }
    }
}
