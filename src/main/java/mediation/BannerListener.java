/*
 * Receives the callbacks of one banner adapter for a single LoadAttempt and turns them into
 * BannerLoader changes and event-store records. onLoaded and onFailedToLoad act only while the
 * attempt is loading or timed out, so a callback for an attempt that was cancelled or has already
 * failed is dropped. onClicked acts only once the attempt has opened.
 */
package mediation;

import android.util.Log;

import app.core.AppLog;
import app.core.MainThread;
import app.model.Sample;
import app.model.SampleFormatter;

import com.appbrain.mediation.BannerAdapterListener;

final class BannerListener implements BannerAdapterListener {
  final BannerLoader loader;
  final LoadAttempt attempt;
  final Sample mediation;

  BannerListener(BannerLoader loader, LoadAttempt attempt,
          Sample mediation) {
    this.loader = loader;
    this.attempt = attempt;
    this.mediation = mediation;
  }

  // Banner loaded
  @Override
  public final void onLoaded() {
    AppLog.checkWarn("Not on UI thread when expected to!", MainThread.isMainThread());
    if (attempt.state != LoadAttempt.STATE_LOADING
            && attempt.state != LoadAttempt.STATE_TIMED_OUT) {
      // Attempt already failed
      return;
    }
    Log.println(Log.DEBUG, "AppBrain", "Successfully loaded mediated banner from " + SampleFormatter
            .format(mediation.getKind()));
    // The attempt is marked opened before cancelAttempts runs, because cancelAttempts destroys
    // only loading or timed-out attempts, so this adapter survives while the others are destroyed.
    attempt.state = LoadAttempt.STATE_OPENED;
    loader.cancelAttempts();
    MediationEventStore store = MediationEventStore.getInstance();
    store.markLoaded(loader.adId, mediation.getMode());
    store.markShown(loader.adId);
    store.markOpened(loader.adId, mediation.getMode());
    // A non-null loader.adapter makes isLoaded true and makes loadNext return at once, so no
    // further adapters are started.
    loader.adapter = attempt.adapter;
    loader.listener.onLoaded(loader.adapter.getView());
    // Schedules onRefresh after refreshDelay ms.
    MainThread.postDelayed(loader.refreshTask, loader.refreshDelay);
  }

  // Banner clicked
  @Override
  public final void onClicked() {
    AppLog.checkWarn("Not on UI thread when expected to!", MainThread.isMainThread());
    // Clicks before the load succeeded, or after the attempt failed, are not reported.
    if (attempt.state != LoadAttempt.STATE_OPENED) {
      return;
    }
    Log.println(Log.DEBUG, "AppBrain",
            "Mediated banner from " + SampleFormatter.format(mediation.getKind()) + " clicked");
    MediationEventStore.getInstance().markClicked(loader.adId);
    loader.listener.onClicked();
  }

  // Banner failed to load
  @Override
  public final void onFailedToLoad(LoadError error) {
    AppLog.checkWarn("Not on UI thread when expected to!", MainThread.isMainThread());
    if (attempt.state != LoadAttempt.STATE_LOADING
            && attempt.state != LoadAttempt.STATE_TIMED_OUT) {
      // Attempt was already cancelled
      return;
    }
    attempt.adapter.destroy();
    attempt.state = LoadAttempt.STATE_FAILED;
    // After a no-fill, the loader takes later adapter ids from the sample's note when it has one,
    // instead of from the label.
    if (error == LoadError.NO_FILL) {
      loader.useLabel = false;
    }
    // onAdapterFailed records the failure and calls loadNext, which starts the next candidate or
    // ends loading.
    loader.onAdapterFailed(mediation, error);
  }
}
