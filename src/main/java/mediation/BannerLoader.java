/*
 * Loads a mediated banner by trying adapters one at a time, in the weighted random order the
 * picker gives. create adds an event-store entry and requests the ad list with a
 * BannerLoadCallback. loadNext starts each adapter as a LoadAttempt with its own timeout task, and
 * failures lead back into loadNext until a banner loads, the picker is empty, or a timed-out
 * attempt is still waiting. The adapter that loaded is kept in adapter, and pause, resume and
 * destroy act on it.
 */
package mediation;

import android.content.Context;
import android.util.Log;

import com.appbrain.internal.StatsManager;

import app.ads.Placement;
import app.core.MainThread;
import app.model.Sample;
import app.model.SampleFormatter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Used for loading banner ads from other networks.
 */
public final class BannerLoader {
  /**
   * Delay in ms between a banner showing and onRefresh.
   */
  final long refreshDelay;
  private final Context context;
  final Placement placement;
  final String adId;
  final BannerCallback listener;
  /**
   * Per-adapter load timeout in ms, read from StatsManager in the constructor with a default of
   * 5000.
   */
  private final long loadTimeout;
  /**
   * Holds the candidates not yet tried; each next call removes the one it returns, so a candidate
   * is tried at most once per list.
   */
  final WeightedAdapterPicker picker = new WeightedAdapterPicker();
  /**
   * Every attempt started since the last cancelAttempts, with its current state.
   */
  private final ArrayList<LoadAttempt> attempts = new ArrayList<>();
  BannerAdapter adapter;
  /**
   * True until an adapter reports NO_FILL; after that, ids come from the note of samples that have
   * one.
   */
  boolean useLabel = true;

  final Runnable refreshTask;
  /**
   * Ensures that at most one BannerRetryTask is posted for this loader.
   */
  private boolean retryScheduled;
  /**
   * Read by the refresh and retry tasks, which do nothing once it is set.
   */
  boolean destroyed;

  private BannerLoader(Context context, Placement placement, String adId,
                       BannerCallback listener) {
    refreshTask = new BannerRefreshTask(this);
    this.context = context;
    this.placement = placement;
    this.adId = adId;
    this.listener = listener;
    StatsManager.getInstance();
    loadTimeout = StatsManager.getLong("medbaloti", 5000L);
    StatsManager.getInstance();
    refreshDelay = StatsManager.getLong("medbarefti", 60000L);
  }

  /**
   * Creates a loader for loading banners that call the callback with results.
   */
  public static BannerLoader create(Context context,
          Placement placement, BannerCallback listener) {
    MediationEventStore store = MediationEventStore.getInstance();
    // Banners register with format 2; the returned id keys every later event-store call for this
    // loader.
    String adId = store.addEntry(placement, 2);
    BannerLoader loader = new BannerLoader(context, placement, adId, listener);
    AdRequestManager.getInstance().requestAd(loader.placement, 2,
            new BannerLoadCallback(loader));
    return loader;
  }

  final void onAdapterFailed(Sample mediation, LoadError error) {
    Log.println(Log.DEBUG, "AppBrain", "Failed to load mediated banner from "
            + SampleFormatter.format(mediation.getKind()) + ": " + error);
    MediationEventStore.getInstance().markFailed(adId,
            mediation.getMode(), error);
    loadNext();
  }

  /**
   * Starts the next adapter, unless a banner is already loaded or an attempt is still in
   * STATE_LOADING; timed-out attempts do not block a new one, so they can keep loading alongside
   * it.
   */
  final void loadNext() {
    if (adapter != null) {
      return;
    }
    Iterator<LoadAttempt> iterator = attempts.iterator();
    while (iterator.hasNext()) {
      LoadAttempt attempt = iterator.next();
      if (attempt.state == LoadAttempt.STATE_LOADING) {
        return;
      }
    }
    Sample mediation = picker.next();
    // When the candidates run out, a timed-out attempt may still load, so loading waits for it;
    // otherwise it ends here with onLoaded(null).
    if (mediation == null) {
      boolean retry = false;
      iterator = attempts.iterator();
      while (iterator.hasNext()) {
        LoadAttempt attempt = iterator.next();
        if (attempt.state == LoadAttempt.STATE_TIMED_OUT) {
          retry = true;
          break;
        }
      }
      if (retry) {
        // Wait for one of the loading adapters to call the onLoaded callback
        // so we can show an ad
        if (!retryScheduled) {
          retryScheduled = true;
          StatsManager.getInstance();
          // Default wait of 5000 ms; afterwards BannerRetryTask reports a no-fill if no banner has
          // loaded.
          long waitTime = StatsManager.getLong("medbawati", 5000L);
          MainThread.postDelayed(
                  new BannerRetryTask(this),
                  waitTime);
        }
        return;
      }
      MediationEventStore.getInstance().markDone(adId);
      listener.onLoaded(null);
      return;
    }
    Log.println(Log.DEBUG, "AppBrain",
            "Loading mediated banner from " + SampleFormatter.format(mediation.getKind()));
    BannerAdapter adapter = AdapterFactory.createBannerAdapter(mediation);
    if (adapter == null) {
      // A missing adapter counts as a failure, and onAdapterFailed calls loadNext again, so
      // candidates are skipped until one can be created or none are left.
      onAdapterFailed(mediation, LoadError.ADAPTER_NOT_FOUND);
      return;
    }
    // Example: after a NO_FILL, useLabel is false, so a sample with a note loads with the note; a
    // sample without one still uses its label.
    String id = !useLabel && mediation.hasNote()
            ? mediation.getNote() : mediation.getLabel();
    LoadAttempt attempt = new LoadAttempt(adapter);
    attempts.add(attempt);
    if (adapter.load(context, id, new BannerListener(this, attempt, mediation))) {
      // The timeout is scheduled only when the adapter accepted the load; a refused load is
      // destroyed and failed at once.
      MainThread.postDelayed(new BannerLoadTimeout(this, attempt, mediation),
              loadTimeout);
    } else {
      attempt.adapter.destroy();
      attempt.state = LoadAttempt.STATE_FAILED;
      onAdapterFailed(mediation, LoadError.ERROR);
    }
  }

  final void cancelAttempts() {
    for (int i = 0; i < attempts.size(); i++) {
      LoadAttempt attempt = attempts.get(i);
      if (attempt.state == LoadAttempt.STATE_LOADING
              || attempt.state == LoadAttempt.STATE_TIMED_OUT) {
        attempt.adapter.destroy();
        attempt.state = LoadAttempt.STATE_FAILED;
      }
    }
    // Clearing the list also drops the opened attempt, whose adapter stays referenced by the
    // adapter field.
    attempts.clear();
  }

  /**
   * Called by BannerRetryTask when the wait for a timed-out attempt ends with nothing loaded.
   */
  static void failNoFill(BannerLoader loader) {
    MediationEventStore.getInstance().markDone(loader.adId);
    loader.listener.onLoaded(null);
  }

  /**
   * Returns true iff the ad has been loaded.
   */
  public final boolean isLoaded() {
    return adapter != null;
  }

  /**
   * Pauses the loaded ad. Call {@link #resume()} to resume.
   */
  public final void pause() {
    if (adapter != null) {
      adapter.pause();
    }
  }

  /**
   * Resumes the loaded ad after it was paused.
   */
  public final void resume() {
    if (adapter != null) {
      adapter.resume();
    }
  }

  /**
   * Completely stops the ad and cleans up all resources.
   */
  public final void destroy() {
    // markClosed is recorded only when a banner had loaded.
    if (adapter != null) {
      adapter.destroy();
      MediationEventStore.getInstance().markClosed(adId);
    }
    cancelAttempts();
    // Stops any pending refresh and retry tasks from acting.
    destroyed = true;
  }
}
