package mediation;

import android.util.Log;

import app.model.SampleFormatter;

final class InterstitialLoadTimeout implements Runnable {
  final InterstitialAd interstitial;

  InterstitialLoadTimeout(InterstitialAd interstitial) {
    this.interstitial = interstitial;
  }

  @Override
  public final void run() {
    // If a load or failure already moved the state on, do nothing. A late load after the timeout
    // is still accepted, since onLoaded and onFailed allow LOADING_TIMEOUT.
    if (interstitial.state != InterstitialState.LOADING) {
      return;
    }
    interstitial.state = InterstitialState.LOADING_TIMEOUT;
    Log.println(Log.DEBUG, "AppBrain", "Timeout loading mediated interstitial from " + SampleFormatter
            .format(interstitial.mediation.getKind()));
    interstitial.listener.onLoadFailed(LoadError.TIMEOUT);
  }
}
