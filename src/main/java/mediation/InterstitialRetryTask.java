/*
 * After the wait, ends loading with a no-fill unless the manager has closed or a queued ad has
 * loaded.
 */
package mediation;

final class InterstitialRetryTask implements Runnable {
  final InterstitialManager manager;
  
  InterstitialRetryTask(InterstitialManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    if (manager.closed || manager.queue.hasLoaded()) {
      return;
    }
    InterstitialManager.giveUp(manager);
  }
}
