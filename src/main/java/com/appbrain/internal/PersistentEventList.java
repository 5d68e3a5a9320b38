/*
 * Keeps up to 32 event records in a List that mirrors the SDK preference key SendAppEvents. The
 * list is read lazily on first access, and reads are served from the in-memory ArrayList after
 * that. Mutating methods change the ArrayList and then rewrite the whole list as newline-separated
 * Base64 lines. The add methods first trim it to 32 entries by dropping from the front.
 */
package com.appbrain.internal;

import android.content.SharedPreferences;
import android.util.Base64;
import app.core.AppLog;
import app.core.PrefsManager;
import app.settings.EventRecord;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A list of event records backed by persistent storage. When it holds more than 32 elements,
 * elements are removed from it.
 *
 */
final class PersistentEventList implements List {
    /**
     * Null until ensureLoaded runs; every public method calls ensureLoaded first, so the
     * preferences are read at most once per instance.
     */
    private ArrayList events;
    private final Parser parser;

    PersistentEventList(Parser parser) {
        this.parser = parser;
    }

    /**
     * Rewrites the whole stored value on each call, so the cost grows with the list size; records
     * are written in list order, and ensureLoaded reads them back in the same order.
     */
    private void persist() {
        StringBuilder s = new StringBuilder();
        for (EventRecord event : (ArrayList<EventRecord>) events) {
            if (s.length() > 0) {
                s.append("\n");
            }
            // NO_WRAP keeps each encoded record on one line, since the newline is the record
            // separator.
            s.append(Base64.encodeToString(event.toByteArray(), Base64.NO_WRAP));
        }
        SharedPreferences.Editor editor = PrefsManager.getInstance().getSdkPrefs().edit();
        editor.putString("SendAppEvents", s.toString());
        PrefsManager.applyEditor(editor);
    }

    private void ensureLoaded() {
        if (events == null) {
            events = new ArrayList();
            String[] data = PrefsManager.getInstance().getSdkPrefs().getString("SendAppEvents", "")
                    .split("\n");
            for (String s : data) {
                // Entries that PreflistParser returns null for are dropped, so one bad line does not
                // block loading the others.
                EventRecord e = (EventRecord) PreflistParser.parse(parser, s);
                if (e != null) {
                    events.add(e);
                }
            }
            // Stored data longer than 32 entries is also cut on load, and the log line is tagged
            // init.
            trimToLimit("init");
        }
    }

    /**
     * Removes from index 0, the oldest position for appended records: with 35 entries the first
     * three go and 32 stay. The where tag only labels the log line.
     */
    private void trimToLimit(String where) {
        if (events.size() > 32) {
            AppLog.info("Collection size was " + events.size() + ", > 32 @" + where);
            while (events.size() > 32) {
                events.remove(0);
            }
        }
    }

    /**
     * Inserting at 0 into a full list of 32 makes 33 entries, and the trim then removes the record
     * just inserted.
     */
    @Override
    public void add(int location, Object object) {
        EventRecord event = (EventRecord) object;
        ensureLoaded();
        events.add(location, event);
        trimToLimit("add_index");
        persist();
    }

    @Override
    public boolean add(Object object) {
        EventRecord event = (EventRecord) object;
        ensureLoaded();
        boolean added = events.add(event);
        trimToLimit("add");
        persist();
        return added;
    }

    /**
     * Trimming and writing happen only if the list changed; an empty collection returns false and
     * nothing is persisted.
     */
    @Override
    public boolean addAll(int location, Collection collection) {
        ensureLoaded();
        if (events.addAll(location, collection)) {
            trimToLimit("addAll");
            persist();
            return true;
        }
        return false;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureLoaded();
        if (events.addAll(collection)) {
            trimToLimit("addAll");
            persist();
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        ensureLoaded();
        events.clear();
        persist();
    }

    @Override
    public boolean contains(Object object) {
        ensureLoaded();
        return events.contains(object);
    }

    @Override
    public boolean containsAll(Collection collection) {
        ensureLoaded();
        return events.containsAll(collection);
    }

    @Override
    public Object get(int location) {
        ensureLoaded();
        return events.get(location);
    }

    @Override
    public int indexOf(Object object) {
        ensureLoaded();
        return events.indexOf(object);
    }

    @Override
    public boolean isEmpty() {
        ensureLoaded();
        return events.isEmpty();
    }

    @Override
    public Iterator iterator() {
        ensureLoaded();
        return events.iterator();
    }

    @Override
    public int lastIndexOf(Object object) {
        ensureLoaded();
        return events.lastIndexOf(object);
    }

    @Override
    public ListIterator listIterator() {
        ensureLoaded();
        return events.listIterator();
    }

    @Override
    public ListIterator listIterator(int location) {
        ensureLoaded();
        return events.listIterator(location);
    }

    /**
     * Always writes after removing; an index outside the list throws from ArrayList before
     * anything is persisted.
     */
    @Override
    public Object remove(int location) {
        ensureLoaded();
        EventRecord event = (EventRecord) events.remove(location);
        persist();
        return event;
    }

    @Override
    public boolean remove(Object object) {
        ensureLoaded();
        if (events.remove(object)) {
            persist();
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection collection) {
        ensureLoaded();
        if (events.removeAll(collection)) {
            persist();
            return true;
        }
        return false;
    }

    @Override
    public boolean retainAll(Collection collection) {
        ensureLoaded();
        if (events.retainAll(collection)) {
            persist();
            return true;
        }
        return false;
    }

    /**
     * Replacing an entry keeps the size, so no trim is needed before writing.
     */
    @Override
    public Object set(int location, Object object) {
        EventRecord event = (EventRecord) object;
        ensureLoaded();
        Object result = events.set(location, event);
        persist();
        return result;
    }

    @Override
    public int size() {
        ensureLoaded();
        return events.size();
    }

    /**
     * The sublist is a view of the in-memory list and shows its current contents after loading.
     */
    @Override
    public List subList(int start, int end) {
        ensureLoaded();
        return events.subList(start, end);
    }

    @Override
    public Object[] toArray() {
        ensureLoaded();
        return events.toArray();
    }

    @Override
    public Object[] toArray(Object[] array) {
        ensureLoaded();
        return events.toArray(array);
    }
}
