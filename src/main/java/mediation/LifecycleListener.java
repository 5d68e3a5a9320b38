package mediation;

import com.appbrain.internal.b_2;

/**
 * Tears down the interstitial manager on f; c and e do nothing.
 */
final class LifecycleListener implements b_2 {
  final InterstitialManager manager;

  LifecycleListener(InterstitialManager manager) {
    this.manager = manager;
  }

  @Override
  public final void c() {
  }

  @Override
  public final void e() {
  }

  // Destroys the interstitial manager
  @Override
  public final void f() {
    manager.destroy();
  }
}
