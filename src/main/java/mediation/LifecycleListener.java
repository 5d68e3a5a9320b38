package mediation;

import com.appbrain.internal.ActivityListener;

/**
 * Tears down the interstitial manager on onDestroy; onResume and onPause do nothing.
 */
final class LifecycleListener implements ActivityListener {
  final InterstitialManager manager;

  LifecycleListener(InterstitialManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onResume() {
  }

  @Override
  public final void onPause() {
  }

  // Destroys the interstitial manager
  @Override
  public final void onDestroy() {
    manager.destroy();
  }
}
