/*
 * Base class for values cached in memory and in the SDK preferences, each with a save-time
 * timestamp. The get method loads the stored copy once, and refresh queues a CacheRefreshTask
 * after preferences init. That task starts fetchValue when the timestamp is stale, and the
 * callback's storeValue saves the new value and timestamp. Both steps synchronize on the instance.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.Objects;

public abstract class PrefsCachedValue implements ValueProvider {
    private final String timestampKey;
    private final long maxAgeMillis;
    private Object cachedValue;
    private boolean loaded;
    private boolean refreshing;

    public PrefsCachedValue(String key, long maxAgeMillis) {
        // The timestamp lives under the value key plus "_timestamp": "cached_user_agent" gives
        // "cached_user_agent_timestamp".
        this.timestampKey = key + "_timestamp";
        this.maxAgeMillis = maxAgeMillis;
    }

    static void loadIfStale(PrefsCachedValue cache) {
        synchronized (cache) {
            if (!cache.loaded) {
                cache.loaded = true;
                cache.cachedValue = cache.readValue(PrefsManager.getInstance().getSdkPrefs());
            }
            // While refreshing is true, no second fetch starts; it clears only when the callback
            // reaches storeValue.
            if (!cache.refreshing) {
                long timestamp = PrefsManager.getInstance().getSdkPrefs().getLong(cache.timestampKey, 0L);
                long now = System.currentTimeMillis();
                // A timestamp in the future counts as stale, and so does a missing one (0). With
                // one day's max age, a value saved 25 hours ago is refetched.
                boolean isStale = timestamp > now || timestamp < now - cache.maxAgeMillis;
                if (isStale) {
                    cache.refreshing = true;
                    cache.fetchValue(new CacheWriteCallback(cache));
                }
            }
        }
    }

    static void storeValue(PrefsCachedValue cache, Object value) {
        synchronized (cache) {
            PrefStore prefs = PrefsManager.getInstance().getSdkPrefs();
            Objects.requireNonNull(prefs);
            CacheEditor editor = new CacheEditor(prefs);
            cache.cachedValue = value;
            cache.writeValue(editor, value);
            editor.putLong(cache.timestampKey, System.currentTimeMillis());
            PrefsManager.applyEditor(editor);
            // The flag clears only after the value and timestamp are applied, so a later
            // loadIfStale sees the fresh timestamp.
            cache.refreshing = false;
        }
    }

    protected abstract Object readValue(PrefStore prefs);

    protected abstract void writeValue(SharedPreferences.Editor editor, Object value);

    @Override
    public final synchronized Object get() {
        if (!loaded) {
            loaded = true;
            cachedValue = readValue(PrefsManager.getInstance().getSdkPrefs());
        }
        return cachedValue;
    }

    protected abstract void fetchValue(ResultCallback callback);

    public final void refresh() {
        PrefsManager.getInstance().runAfterInit(new CacheRefreshTask(this));
    }
}
