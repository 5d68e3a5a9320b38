/*
 * Loads and shows a mediated interstitial. loadAsync requests the candidate list once prefs are
 * initialised; AdListCallback fills the picker and calls fillQueue, which creates and starts one
 * InterstitialAd at a time in weighted order. InterstitialEvents calls fillQueue again after each
 * load failure, so candidates are tried in turn until one loads or none are left. show plays the
 * next queued ad. destroy, which the registered lifecycle listener also calls when the activity is
 * destroyed, closes the manager on the main thread.
 */
package mediation;

import android.app.Activity;

import com.appbrain.internal.ActivityListener;
import com.appbrain.internal.ActivityListenerRegistry;
import com.appbrain.internal.StatsManager;

import app.ads.AdListener;
import app.ads.AdLoadError;
import app.ads.Placement;
import app.core.MainThread;
import app.core.PrefsManager;
import app.model.Sample;

/**
 * Use for loading and showing interstitial ads.
 */
public final class InterstitialManager {
  private final Activity activity;
  final Placement placement;
  final String adId;
  final AdListener callback;
  final WeightedAdapterPicker picker = new WeightedAdapterPicker();
  final InterstitialQueue queue = new InterstitialQueue();
  /**
   * Set only by InterstitialDestroyTask; once it is true, show returns false and retry tasks and
   * late ad-list results do nothing.
   */
  boolean closed;
  final ActivityListener lifecycleListener;
  private boolean retryScheduled;
  boolean useLabel = true;

  private InterstitialManager(Activity activity, Placement placement,
          String adId, AdListener callback) {
    this.activity = activity;
    this.placement = placement;
    this.adId = adId;
    this.callback = callback;
    this.lifecycleListener = new LifecycleListener(this);
    // InterstitialDestroyTask unregisters this listener when the manager closes.
    ActivityListenerRegistry.register(activity, this.lifecycleListener);
  }

  public static InterstitialManager create(Activity activity,
          Placement placement, AdListener callback) {
    MediationEventStore store = MediationEventStore.getInstance();
    String adId = store.addEntry(placement, 1);
    return new InterstitialManager(activity, placement, adId, callback);
  }

  /**
   * Starts at most one ad per call; the loop continues only past candidates whose adapter cannot
   * be created, and each of those is recorded as ADAPTER_NOT_FOUND.
   */
  static void fillQueue(InterstitialManager manager) {
    while (true) {
      Sample mediation = manager.picker.next();
      if (mediation == null) {
        // No more adapters to try
        if (manager.queue.hasPending()) {
          // Wait until at least one ad in the queue has loaded
          if (!manager.retryScheduled) {
            manager.retryScheduled = true;
            StatsManager.getInstance();
            // Default wait of 10000 ms; after it, InterstitialRetryTask gives up unless an ad has
            // loaded.
            long waitTime = StatsManager.getLong("medinwati", 10000L);
            MainThread.postDelayed(
                    new InterstitialRetryTask(manager),
                    waitTime);
          }
          return;
        }
        // With no candidates left and nothing pending, loading ends with a NO_FILL.
        MediationEventStore.getInstance().markDone(manager.adId);
        manager.destroy();
        manager.callback.onFailed(AdLoadError.NO_FILL);
        return;
      }
      InterstitialAdapter adapter = AdapterFactory
              .createInterstitialAdapter(mediation);
      if (adapter != null) {
        InterstitialAd ad = new InterstitialAd(manager.activity,
                adapter, mediation,
                new InterstitialEvents(manager, mediation));
        manager.queue.add(ad);
        // useLabel decides whether this load uses the label or the note.
        ad.load(manager.useLabel);
        break;
      } else {
        MediationEventStore.getInstance().markFailed(manager.adId,
                mediation.getMode(), LoadError.ADAPTER_NOT_FOUND);
      }
    }
  }

  public final void loadAsync() {
    PrefsManager.getInstance()
            .runAfterInit(new InterstitialLoadTask(this));
  }

  public final boolean show() {
    // Returns false once the manager is closed or when the queue has no ad to give.
    if (closed) {
      return false;
    }
    InterstitialAd ad = queue.next();
    if (ad == null) {
      return false;
    }
    boolean shown = ad.show();
    if (shown) {
      // The show is recorded only when the adapter accepted it.
      MediationEventStore.getInstance().markShown(adId);
    }
    return shown;
  }

  public final void destroy() {
    // The teardown is posted, so closed becomes true only when the task runs on the main thread.
    MainThread.runOnMainThread(new InterstitialDestroyTask(this));
  }

  /**
   * Shared by AdListCallback, when the list is empty, and by InterstitialRetryTask, when the wait
   * ends with nothing loaded.
   */
  static void giveUp(InterstitialManager manager) {
    MediationEventStore.getInstance().markDone(manager.adId);
    manager.destroy();
    manager.callback.onFailed(AdLoadError.NO_FILL);
  }
}
