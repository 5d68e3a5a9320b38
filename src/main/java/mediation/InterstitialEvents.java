/*
 * Forwards the events of one InterstitialAd to its InterstitialManager, recording each one in the
 * event store and calling the manager's AdListener.
 */
package mediation;

import app.model.Sample;

final class InterstitialEvents {
  final InterstitialManager manager;
  final Sample mediation;
  /**
   * Set by the first click and passed to onDismissed when the ad closes.
   */
  private boolean clicked;

  InterstitialEvents(InterstitialManager manager, Sample mediation) {
    this.manager = manager;
    this.mediation = mediation;
  }

  public void onLoadFailed(LoadError error) {
    if (error == LoadError.NO_FILL) {
      // After a no-fill, later ads of this manager load with the note rather than the label.
      manager.useLabel = false;
    }
    MediationEventStore.getInstance().markFailed(manager.adId,
            mediation.getMode(), error);
    // A load failure moves on to the next candidate through fillQueue.
    InterstitialManager.fillQueue(manager);
  }

  public void onOpenFailed(LoadError error) {
    MediationEventStore.getInstance().markOpenFailed(manager.adId,
            mediation.getMode(), error);
    manager.destroy();
  }

  public void onOpened() {
    MediationEventStore.getInstance().markOpened(manager.adId,
            mediation.getMode());
    manager.callback.onShown();
  }

  public void onClosed() {
    MediationEventStore.getInstance().markClosed(manager.adId);
    manager.destroy();
    manager.callback.onDismissed(clicked);
  }

  public void onClicked() {
    clicked = true;
    MediationEventStore.getInstance().markClicked(manager.adId);
    manager.callback.onClicked();
  }

  public void onLoadComplete() {
    // ready is read before markLoaded, so onLoaded reaches the AdListener only when the queue had
    // no loaded ad before this one.
    boolean ready = manager.queue.hasLoaded();
    manager.queue.markLoaded();
    MediationEventStore.getInstance().markLoaded(manager.adId,
            mediation.getMode());
    if (!ready) {
      manager.callback.onLoaded();
    }
  }
}
