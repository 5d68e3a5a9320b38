/*
 * Wraps one interstitial adapter and moves it through InterstitialState: from null to LOADING on
 * load, to LOADED on onLoaded, to OPENING on show, to OPENED on onOpened or a click, and to
 * DESTROYED on a failure, a close or destroy. Each adapter callback is checked by logIfStateAllows
 * against the states in which it is valid, so a late or repeated callback is logged and ignored.
 * Accepted events go to the InterstitialEvents listener, which updates the manager. Load and show
 * each post a timeout task.
 */
package mediation;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.appbrain.internal.StatsManager;
import com.appbrain.mediation.InterstitialAdapterListener;

import app.core.AppLog;
import app.core.MainThread;
import app.model.Sample;
import app.model.SampleFormatter;

import java.util.EnumSet;

final class InterstitialAd implements InterstitialAdapterListener {
  private final Context context;
  private final InterstitialAdapter adapter;
  /**
   * Null until load is first called; package-visible so that the timeout tasks can read it and
   * change it.
   */
  InterstitialState state;
  final Sample mediation;
  final InterstitialEvents listener;
  /**
   * Read in the constructor from StatsManager, with a default of 5000 ms.
   */
  private final long loadTimeout;
  /**
   * Read in the constructor from StatsManager, with a default of 3000 ms.
   */
  private final long showTimeout;

  InterstitialAd(Activity context, InterstitialAdapter adapter, Sample mediation,
          InterstitialEvents listener) {
    this.context = context;
    this.adapter = adapter;
    this.mediation = mediation;
    this.listener = listener;
    StatsManager.getInstance();
    loadTimeout = StatsManager.getLong("medinloti", 5000L);
    StatsManager.getInstance();
    showTimeout = StatsManager.getLong("medinshoti", 3000L);
  }

  /**
   * Returns whether the current state is one of the given states, logging the message either way;
   * it also warns when not on the main thread.
   */
  private boolean logIfStateAllows(String message, EnumSet states) {
    AppLog.checkWarn("Not on UI thread when expected to!", MainThread.isMainThread());
    message = "Mediated interstitial from " + SampleFormatter.format(mediation.getKind())
            + " " + message;
    if (states.contains(state)) {
      Log.println(Log.DEBUG, "AppBrain", message);
      return true;
    }
    Log.println(Log.DEBUG, "AppBrain", message + ", but ignoring because of unexpected state: " + state);
    return false;
  }

  /**
   * Acts only from OPENING; the ad is destroyed before the listener runs, and the listener then
   * destroys the manager.
   */
  private void openFailed(LoadError error) {
    if (logIfStateAllows("failed to open: " + error,
            EnumSet.of(InterstitialState.OPENING))) {
      destroy();
      listener.onOpenFailed(error);
    }
  }

  // Interstitial opened
  @Override
  public final void onOpened() {
    if (logIfStateAllows("opened",
            EnumSet.of(InterstitialState.OPENING))) {
      state = InterstitialState.OPENED;
      listener.onOpened();
    }
  }

  // Interstitial closed
  @Override
  public final void onClosed() {
    if (logIfStateAllows("closed", EnumSet.of(
            InterstitialState.OPENING, InterstitialState.OPENED))) {
      destroy();
      listener.onClosed();
    }
  }

  // Interstitial clicked
  @Override
  public final void onClicked() {
    // A click can arrive before onOpened; it moves the state to OPENED so the check below accepts
    // the click.
    if (state == InterstitialState.OPENING) {
      // A click while opening means the interstitial is open
      state = InterstitialState.OPENED;
    }
    if (logIfStateAllows("clicked",
            EnumSet.of(InterstitialState.OPENED))) {
      listener.onClicked();
    }
  }

  final InterstitialState getState() {
    return state;
  }

  // Interstitial loaded
  @Override
  public final void onLoaded() {
    // LOADING_TIMEOUT is accepted as well, so a load that finishes after the timeout still becomes
    // LOADED.
    if (logIfStateAllows("loaded",
            EnumSet.of(InterstitialState.LOADING, InterstitialState.LOADING_TIMEOUT))) {
      state = InterstitialState.LOADED;
      listener.onLoadComplete();
    }
  }

  // Interstitial failed to load, or to open while opening
  @Override
  public final void onFailed(LoadError error) {
    // A failure while opening is a failure to open, not a failure to load.
    if (state == InterstitialState.OPENING) {
      openFailed(error);
    } else if (logIfStateAllows("failed to load: " + error,
            EnumSet.of(InterstitialState.LOADING, InterstitialState.LOADING_TIMEOUT))) {
      destroy();
      listener.onLoadFailed(error);
    }
  }

  final void load(boolean useLabel) {
    // load runs at most once per ad: any state other than null returns.
    if (state != null) {
      return;
    }
    state = InterstitialState.LOADING;
    Log.println(Log.DEBUG, "AppBrain", "Requesting mediated interstitial from " + SampleFormatter
            .format(mediation.getKind()));
    // useLabel true uses the label; false prefers the note when one exists.
    String id = !useLabel && mediation.hasNote()
            ? mediation.getNote() : mediation.getLabel();
    if (adapter.load(context, id, this)) {
      MainThread.postDelayed(new InterstitialLoadTimeout(this),
              loadTimeout);
    } else {
      // A refused load is reported through onFailed while LOADING, so it counts as a load failure.
      onFailed(LoadError.ERROR);
    }
  }

  final boolean show() {
    // Example: an ad still in LOADING returns false here, and its state is not changed.
    if (state != InterstitialState.LOADED) {
      return false;
    }
    state = InterstitialState.OPENING;
    Log.println(Log.DEBUG, "AppBrain", "Showing mediated interstitial from " + SampleFormatter
            .format(mediation.getKind()));
    if (adapter.show()) {
      // The show timeout only records an error; it does not change the state.
      MainThread.postDelayed(new InterstitialShowTimeout(this),
              showTimeout);
      return true;
    }
    // A refused show destroys the ad through openFailed, so show returns false with the state set
    // to DESTROYED.
    openFailed(LoadError.ERROR);
    return false;
  }

  final void destroy() {
    // Repeated calls do nothing, so the adapter is destroyed only once.
    if (state != InterstitialState.DESTROYED) {
      Log.println(Log.DEBUG, "AppBrain",
              "Destroying mediated interstitial from " + SampleFormatter
              .format(mediation.getKind()));
      state = InterstitialState.DESTROYED;
      adapter.destroy();
    }
  }
}
