package com.appbrain.internal;

import android.content.SharedPreferences;
import android.util.Base64;
import app.core.PrefsManager;
import app.settings.EventRecord;
import com.google.protobuf.Parser;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map from strings to event records that is backed by persistent storage.
 *
 */
final class PersistentInstallMap implements Map {
    /**
     * Null until load runs; every method calls load first.
     */
    private HashMap m;
    private final Parser store;

    PersistentInstallMap(Parser s) {
        this.store = s;
    }

    private void load() {
        if (m == null) {
            m = new HashMap();
            String[] data = PrefsManager.getInstance().getSdkPrefs().getString("InstallTrackingMap",
                    "").split("\n");
            for (String s : data) {
                // The format of the string is the key, a space and then the data.
                String[] split = s.split(" ", 2);
                // The limit of 2 keeps further spaces inside the data part. A line without a
                // space, including an empty one, gives one part and is skipped.
                if (split.length == 2) {
                    String k = split[0];
                    EventRecord i = (EventRecord) PreflistParser.parse(store, split[1]);
                    // Empty keys and records that fail to parse are dropped.
                    if (k.length() > 0 && i != null) {
                        m.put(split[0], i);
                    }
                }
            }
        }
    }

    /**
     * Rewrites the whole map. Keys are written unescaped, so they must contain neither a space nor
     * a newline, or reloading splits them wrongly.
     */
    private void save() {
        StringBuilder res = new StringBuilder();
        for (Object element : m.entrySet()) {
            Entry e = (Entry) element;
            if (res.length() > 0) {
                res.append("\n");
            }
            res.append((String) e.getKey());
            res.append(" ");
            // NO_WRAP keeps each entry on a single line.
            res.append(Base64.encodeToString(((EventRecord) e.getValue()).toByteArray(), Base64.NO_WRAP));
        }
        SharedPreferences.Editor editor = PrefsManager.getInstance().getSdkPrefs().edit();
        editor.putString("InstallTrackingMap", res.toString());
        PrefsManager.applyEditor(editor);
    }

    @Override
    public final void clear() {
        load();
        m.clear();
        save();
    }

    @Override
    public final boolean containsKey(Object key) {
        load();
        return m.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        load();
        return m.containsValue(value);
    }

    /**
     * Changes made through this set or the other views are stored only at the next put, remove,
     * putAll or clear.
     */
    @Override
    public final Set entrySet() {
        load();
        return m.entrySet();
    }

    @Override
    public final Object get(Object key) {
        load();
        return m.get(key);
    }

    @Override
    public final boolean isEmpty() {
        load();
        return m.isEmpty();
    }

    @Override
    public final Set keySet() {
        load();
        return m.keySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        // Keys must be Strings and values EventRecords; the casts fail before anything is loaded.
        String k = (String) key;
        EventRecord i = (EventRecord) value;
        load();
        Object result = m.put(k, i);
        save();
        return result;
    }

    @Override
    public final void putAll(Map map) {
        load();
        // These entries are not cast here. save casts each value to EventRecord and each key to
        // String.
        m.putAll(map);
        save();
    }

    @Override
    public final Object remove(Object key) {
        load();
        Object result = m.remove(key);
        // Saves even when the key was absent.
        save();
        return result;
    }

    @Override
    public final int size() {
        load();
        return m.size();
    }

    @Override
    public final Collection values() {
        load();
        return m.values();
    }
}
