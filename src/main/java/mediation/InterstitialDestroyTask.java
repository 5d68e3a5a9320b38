/*
 * Runs on the main thread to close the manager once: it sets closed, destroys every queued
 * interstitial and unregisters the lifecycle listener; later runs return at once.
 */
package mediation;

import com.appbrain.internal.ActivityListenerRegistry;

final class InterstitialDestroyTask implements Runnable {
  final InterstitialManager manager;

  InterstitialDestroyTask(InterstitialManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    if (manager.closed) {
      return;
    }
    manager.closed = true;
    manager.queue.destroyAll();
    ActivityListenerRegistry.unregister(manager.lifecycleListener);
  }
}
