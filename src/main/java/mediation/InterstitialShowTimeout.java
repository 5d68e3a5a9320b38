/*
 * After the show timeout, checks whether the interstitial is still OPENING; if so it logs and
 * records an error, but leaves the state unchanged, so a later onOpened or onFailed is still
 * handled.
 */
package mediation;

import android.util.Log;

import app.model.SampleFormatter;

final class InterstitialShowTimeout implements Runnable {
  final InterstitialAd interstitial;

  InterstitialShowTimeout(InterstitialAd interstitial) {
    this.interstitial = interstitial;
  }

  @Override
  public final void run() {
    if (interstitial.state == InterstitialState.OPENING) {
      Log.println(Log.DEBUG, "AppBrain",
              "Timeout showing mediated interstitial from " + SampleFormatter
              .format(interstitial.mediation.getKind()));
      InterstitialEvents events = interstitial.listener;
      MediationEventStore.getInstance().markError(events.manager.adId,
              events.mediation.getMode());
    }
  }
}
