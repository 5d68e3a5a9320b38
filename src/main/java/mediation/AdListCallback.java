package mediation;

import app.core.ResultCallback;
import app.model.Series;

final class AdListCallback implements ResultCallback {
  final InterstitialManager manager;

  AdListCallback(InterstitialManager manager) {
    this.manager = manager;
  }

  @Override
  public final void accept(Object result) {
    Series adSeries = (Series) result;
    // Results arriving after the manager closed are ignored. An empty list ends loading through
    // giveUp, a no-fill.
    if (!manager.closed) {
      if (adSeries == null || adSeries.getSamplesCount() == 0) {
        manager.destroy();
        InterstitialManager.giveUp(manager);
        return;
      }
      MediationEventStore.getInstance().updateData(manager.adId, adSeries.getTitle());
      manager.picker.setItems(adSeries);
      InterstitialManager.fillQueue(manager);
    }
  }
}
