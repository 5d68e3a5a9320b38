/*
 * Keeps a map from package names to event records that mirrors the SDK preference key
 * InstallTrackingMap. The map is read lazily on first access, and reads are served from the
 * in-memory HashMap. put, putAll, remove and clear rewrite every entry afterwards, one line each
 * of key, space and Base64 record.
 */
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
     * Null until load runs; every public method calls load first.
     */
    private HashMap entries;
    private final Parser parser;

    PersistentInstallMap(Parser parser) {
        this.parser = parser;
    }

    private void load() {
        if (entries == null) {
            entries = new HashMap();
            String[] data = PrefsManager.getInstance().getSdkPrefs().getString("InstallTrackingMap",
                    "").split("\n");
            for (String s : data) {
                // The format of the string is the key, a space and then the data.
                String[] split = s.split(" ", 2);
                // Lines without a space are skipped, as are lines whose key is empty or whose
                // record PreflistParser returns null for. The limit of 2 keeps any further spaces
                // inside the data part.
                if (split.length == 2) {
                    String packageName = split[0];
                    EventRecord record = (EventRecord) PreflistParser.parse(parser, split[1]);
                    if (packageName.length() > 0 && record != null) {
                        entries.put(split[0], record);
                    }
                }
            }
        }
    }

    /**
     * Entries are written in HashMap iteration order, so the stored order can differ between
     * saves; load does not depend on that order.
     */
    private void save() {
        StringBuilder res = new StringBuilder();
        for (Object element : entries.entrySet()) {
            Entry e = (Entry) element;
            if (res.length() > 0) {
                res.append("\n");
            }
            res.append((String) e.getKey());
            res.append(" ");
            res.append(Base64.encodeToString(((EventRecord) e.getValue()).toByteArray(), Base64.NO_WRAP));
        }
        SharedPreferences.Editor editor = PrefsManager.getInstance().getSdkPrefs().edit();
        editor.putString("InstallTrackingMap", res.toString());
        PrefsManager.applyEditor(editor);
    }

    @Override
    public final void clear() {
        load();
        entries.clear();
        save();
    }

    @Override
    public final boolean containsKey(Object key) {
        load();
        return entries.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        load();
        return entries.containsValue(value);
    }

    @Override
    public final Set entrySet() {
        load();
        return entries.entrySet();
    }

    @Override
    public final Object get(Object key) {
        load();
        return entries.get(key);
    }

    @Override
    public final boolean isEmpty() {
        load();
        return entries.isEmpty();
    }

    @Override
    public final Set keySet() {
        load();
        return entries.keySet();
    }

    /**
     * The casts reject a wrong key or value type with ClassCastException before anything is loaded
     * or written.
     */
    @Override
    public final Object put(Object key, Object value) {
        String packageName = (String) key;
        EventRecord record = (EventRecord) value;
        load();
        Object result = entries.put(packageName, record);
        save();
        return result;
    }

    /**
     * Every key must be a String and every value an EventRecord, because save casts them when
     * writing.
     */
    @Override
    public final void putAll(Map map) {
        load();
        entries.putAll(map);
        save();
    }

    /**
     * Writes back even when the key was absent and nothing changed.
     */
    @Override
    public final Object remove(Object key) {
        load();
        Object result = entries.remove(key);
        save();
        return result;
    }

    @Override
    public final int size() {
        load();
        return entries.size();
    }

    @Override
    public final Collection values() {
        load();
        return entries.values();
    }
}
