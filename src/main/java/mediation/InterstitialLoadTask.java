/*
 * Requests the interstitial ad list for the manager's placement and passes the result to an
 * AdListCallback.
 */
package mediation;

final class InterstitialLoadTask implements Runnable {
  final InterstitialManager manager;

  InterstitialLoadTask(InterstitialManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    AdRequestManager.getInstance()
            .requestAd(manager.placement, 1, new AdListCallback(manager));
  }
}
