package app.core;

import android.content.SharedPreferences;

public abstract class CachedUserAgent extends PrefsCachedValue {
    private final String defaultUserAgent;
    private final String userAgentKey;

    public CachedUserAgent(String defaultUserAgent) {
        // Max age 0x5265c00 ms, that is 86,400,000 ms or one day.
        super("cached_user_agent", 0x5265c00L);
        this.defaultUserAgent = defaultUserAgent;
        userAgentKey = "cached_user_agent";
    }

    protected final Object readValue(PrefStore prefs) {
        return prefs.getString(userAgentKey, defaultUserAgent);
    }

    protected final void writeValue(SharedPreferences.Editor editor, Object value) {
        // The editor must be a CacheEditor; storeValue always passes one.
        ((CacheEditor) editor).putString(userAgentKey, (String) value);
    }
}
