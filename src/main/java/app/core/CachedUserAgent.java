/*
 * Keeps a user-agent string in the SDK preferences under one key, with a timestamp under that key
 * plus "_timestamp". The value counts as stale after one day, and subclasses supply fetchValue.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

public abstract class CachedUserAgent extends PrefsCachedValue {
    private final String defaultUserAgent;
    private final String userAgentKey;

    public CachedUserAgent(String defaultUserAgent) {
        // Max age one day.
        super("cached_user_agent", TimeUnit.DAYS.toMillis(1L));
        this.defaultUserAgent = defaultUserAgent;
        userAgentKey = "cached_user_agent";
    }

    protected final Object readValue(PrefStore prefs) {
        // Returns the constructor's default until a fetched value has been stored.
        return prefs.getString(userAgentKey, defaultUserAgent);
    }

    /**
     * The editor must be a CacheEditor, or the cast throws; storeValue always passes one.
     */
    protected final void writeValue(SharedPreferences.Editor editor, Object value) {
        ((CacheEditor) editor).putString(userAgentKey, (String) value);
    }
}
