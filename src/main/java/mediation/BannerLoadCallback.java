/*
 * Takes the server's candidate list for one BannerLoader and either reports no fill or stores the
 * list in the loader's picker and starts trying candidates.
 */
package mediation;

import app.core.ResultCallback;
import app.model.Series;

/** Receives the candidates for a banner loader ("conf"); an empty list is no fill. */
final class BannerLoadCallback implements ResultCallback {
    final BannerLoader loader;

    BannerLoadCallback(BannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void accept(Object result) {
        Series series = (Series) result;
        // A destroyed loader ignores the answer before null is even checked.
        if (loader.destroyed) {
            return;
        }
        if (series == null || series.getSamplesCount() == 0) {
            BannerLoader.failNoFill(loader);
            return;
        }
        MediationEventStore.getInstance().updateData(loader.adId, series.getTitle());
        loader.picker.setItems(series);
        loader.loadNext();
    }
}
