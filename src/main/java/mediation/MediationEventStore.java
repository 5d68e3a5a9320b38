/*
 * Keeps one record per ad request, in memory and in SharedPreferences, and the mark methods update
 * it as banner and interstitial loaders report events. A record is written to preferences only
 * once it reaches state 3 (set by markShown) or state 4 (set by markDone, markOpenFailed and
 * markClosed), and reaching 4 also starts a flush. flush hands records that are due to a
 * CacheFlushTask, and removeEntries drops given ids from both stores. The singleton loads the
 * saved records on first use, and the cache is capped at 256 entries.
 */
package mediation;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.fragment.app.IntEnums;

import com.appbrain.internal.ConfigStore;

import app.ads.Placement;
import app.core.AppContext;
import com.google.protobuf.ByteString;
import app.settings.SyncOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediationEventStore {
  /**
   * loadEntries trims the loaded list to this size, and addEntry evicts an entry before adding
   * once the list is this size.
   */
  private static final int MAX_CACHE_SIZE = 256;

  private static MediationEventStore instance;
  private final ArrayList<CacheEntry> entries = new ArrayList<>();
  private final SharedPreferences prefs = AppContext.getAppContext().getSharedPreferences(
          "ab_mediation_evs", Context.MODE_PRIVATE);
  /**
   * True while a CacheFlushTask runs; removeEntries clears it.
   */
  private boolean flushing;
  /**
   * Records a flush requested while another was running, so that removeEntries can run that flush
   * afterwards.
   */
  private boolean flushPending;
  final ConfigStore server = ConfigStore.getInstance();

  private MediationEventStore() {
  }

  /**
   * Synchronizes on the class, so only one instance is created and loaded.
   */
  public static synchronized MediationEventStore getInstance() {
    if (instance == null) {
      instance = new MediationEventStore();
      instance.loadEntries();
    }
    return instance;
  }

  private void persist(CacheEntry entry) {
    if (entry.state != 3 && entry.state != 4) {
      // Wait with persisting until shown or done
      return;
    }
    String json = null;
    try {
      JSONObject object = new JSONObject();
      object.put("proto",
              Base64.encodeToString(entry.request.getPayload().toByteArray(), Base64.DEFAULT));
      object.put("state", IntEnums.ordinal(entry.state));
      json = object.toString();
    } catch (JSONException e) {
      // Ignore
    }
    if (json != null) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString(entry.id, json);
      editor.apply();
    }
    if (entry.state == 4) {
      flush();
    }
  }

  static void removeEntries(MediationEventStore store,
          Set<String> ids) {
    // Uses the same lock as the synchronized instance methods, so list changes cannot overlap.
    synchronized (store) {
      store.flushing = false;
      SharedPreferences.Editor editor = store.prefs.edit();
      Iterator<String> idIter = ids.iterator();
      while (idIter.hasNext()) {
        String id = idIter.next();
        editor.remove(id);
      }
      editor.apply();
      Iterator<CacheEntry> iter = store.entries.iterator();
      while (iter.hasNext()) {
        CacheEntry entry = iter.next();
        // Expired entries are dropped at the same time as the flushed ids.
        if (entry.isExpired() || ids.contains(entry.id)) {
          iter.remove();
        }
      }

      if (store.flushPending) {
        // A flush was requested while this one was running
        store.flushPending = false;
        store.flush();
      }
    }
  }

  private synchronized void loadEntries() {
    SharedPreferences.Editor editor = prefs.edit();
    Map<String, ?> stored = prefs.getAll();
    for (Map.Entry<String, ?> pref : stored.entrySet()) {
      CacheEntry entry = CacheEntry.parse(pref.getKey(), (String) pref.getValue());
      // Saved records that cannot be parsed, or that have expired, are deleted from preferences.
      if (entry == null || entry.isExpired()) {
        editor.remove(pref.getKey());
      } else {
        entries.add(entry);
      }
    }
    Collections.sort(entries);
    // Example: 300 valid records keep the last 256 after sorting; the first 44 are removed from
    // both the list and preferences.
    if (entries.size() > MAX_CACHE_SIZE) {
      List<CacheEntry> oldest =
              entries.subList(0, entries.size() - MAX_CACHE_SIZE);
      Iterator<CacheEntry> it = oldest.iterator();
      while (it.hasNext()) {
        editor.remove(it.next().id);
      }
      oldest.clear();
    }
    editor.apply();
    // Flushes at startup so that saved records which are already due get sent.
    flush();
  }

  /**
   * Not synchronized itself; every caller (persist from the synchronized methods, loadEntries and
   * removeEntries) holds the store's lock.
   */
  private void flush() {
    if (flushing) {
      flushPending = true;
      return;
    }
    ArrayList<PendingEvent> pending = new ArrayList<>();
    Iterator<CacheEntry> iter = entries.iterator();
    while (iter.hasNext()) {
      CacheEntry entry = iter.next();
      // Report events that are marked done, or that have been shown for over one
      // hour (mode 1) or four hours (other modes)
      if (entry.state == 4
              || (entry.state == 3
              && entry.getAge()
              > TimeUnit.HOURS.toMillis(entry.request.getOptions().getMode() == 1 ? 1 : 4))) {
        pending.add(new PendingEvent(entry.request.getPayload(),
                entry.id));
      }
    }
    if (!pending.isEmpty()) {
      // Set before the task starts, so a persist during the flush sets flushPending instead of
      // starting a second task.
      flushing = true;
      new CacheFlushTask(this, pending)
              .execute();
    }
  }

  /**
   * Searches from the end, where addEntry appends; it returns the first match, or null, and then
   * the mark methods do nothing.
   */
  private CacheEntry findEntry(String id) {
    for (int i = entries.size() - 1; i >= 0; i--) {
      if (entries.get(i).id.equals(id)) {
        return entries.get(i);
      }
    }
    return null;
  }

  final synchronized void markDone(String id) {
    CacheEntry entry = findEntry(id);
    if (entry == null) {
      return;
    }
    entry.state = 4;
    persist(entry);
  }

  final synchronized void markLoaded(String id, ByteString mode) {
    CacheEntry entry = findEntry(id);
    if (entry == null) {
      return;
    }
    // max keeps a later state: an entry already at 3 or 4 is not lowered to 2.
    entry.state = Math.max(entry.state, 2);
    entry.setResult(mode, 6);
    persist(entry);
  }

  final synchronized void markFailed(String id, ByteString mode,
          LoadError error) {
    CacheEntry entry = findEntry(id);
    if (entry == null) {
      return;
    }
    entry.setResult(mode, error.getCode());
    persist(entry);
  }

  final synchronized void updateData(String id, String data) {
    CacheEntry entry = findEntry(id);
    if (entry == null) {
      return;
    }
    entry.request.setAdId(data);
    persist(entry);
  }

  final synchronized String addEntry(Placement placement, int format) {
    SyncOptions options = AdapterFactory.buildRequest(placement, format);
    if (options == null) {
      return null;
    }
    // The size is checked with ==, so the cap holds because loadEntries never leaves more than 256
    // entries and each add is preceded by an eviction at 256.
    if (entries.size() == MAX_CACHE_SIZE) {
      CacheEntry entry = entries.remove(0);
      prefs.edit().remove(entry.id).apply();
    }
    CacheEntry entry = CacheEntry.create(options);
    entries.add(entry);
    persist(entry);
    return entry.id;
  }

  final synchronized void markShown(String id) {
    CacheEntry entry = findEntry(id);
    if (entry == null) {
      return;
    }
    // Load time in ms since the record's start time, truncated to int.
    entry.request
            .setLoadTime((int) (System.currentTimeMillis() - entry.request.getStartTime()));
    entry.state = 3;
    persist(entry);
  }

  final synchronized void markOpened(String id, ByteString mode) {
    CacheEntry entry = findEntry(id);
    if (entry == null) {
      return;
    }
    entry.setResult(mode, 1);
    persist(entry);
  }

  final synchronized void markOpenFailed(String id, ByteString mode,
          LoadError error) {
    CacheEntry entry = findEntry(id);
    if (entry == null) {
      return;
    }
    entry.setResult(mode, error.getCode());
    entry.state = 4;
    persist(entry);
  }

  final synchronized void markClicked(String id) {
    CacheEntry entry = findEntry(id);
    if (entry == null) {
      return;
    }
    // Example: with start time 1000, elapsed 0 and now 4000, elapsed becomes 3000; a second click
    // measures from 4000.
    long start = entry.request.getStartTime() + entry.request.getElapsedTime();
    entry.request.setElapsedTime((int) (System.currentTimeMillis() - start));
    persist(entry);
  }

  final synchronized void markError(String id, ByteString mode) {
    CacheEntry entry = findEntry(id);
    if (entry == null) {
      return;
    }
    entry.setResult(mode, 5);
    persist(entry);
  }

  final synchronized void markClosed(String id) {
    CacheEntry entry = findEntry(id);
    if (entry == null) {
      return;
    }
    long start = entry.request.getStartTime() + entry.request.getElapsedTime();
    // Example: with start time 1000, elapsed 3000 and now 10000, the duration is (10000 − 4000) /
    // 1000 = 6 seconds, using integer division.
    entry.request.setDurationSeconds((int) ((System.currentTimeMillis() - start) / 1000));
    entry.state = 4;
    persist(entry);
  }
}
