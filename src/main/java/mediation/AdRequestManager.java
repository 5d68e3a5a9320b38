/*
 * Asks the config store for a placement's ad candidates in a background task and hands the answer
 * to a callback. requestAd builds a Record from the placement and format and starts a ConfigTask.
 * The task's background step calls ConfigStore.loadConfig, and its post-execute step passes the
 * result unchanged to the callback.
 */
package mediation;

import app.ads.Placement;
import app.core.BackgroundTask;
import app.core.ResultCallback;
import app.model.Record;
import app.model.RecordBuilder;

import com.appbrain.internal.ConfigStore;

/** Asks the mediation server ("conf") for a placement's candidates. */
final class AdRequestManager {
    private static final AdRequestManager instance = new AdRequestManager();

    static AdRequestManager getInstance() {
        return instance;
    }

    /**
     * Calls back on the main thread with the candidates (app.model.Series), or null when the
     * server has none or can't be reached.
     */
    final void requestAd(Placement placement, int format, ResultCallback callback) {
        RecordBuilder request = Record.newBuilder();
        // With a null placement the request goes out with neither code nor payload set.
        if (placement != null) {
            request.setCode(placement.getValue());
            // The payload's mode is the format, so 1 asks for interstitial candidates and 2 for
            // banner ones.
            request.setPayload(AdapterFactory.buildRequest(placement, format));
        }
        new ConfigTask((Record) request.build(), callback).execute();
    }

    private static final class ConfigTask extends BackgroundTask {
        private final Record request;
        private final ResultCallback callback;

        ConfigTask(Record request, ResultCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        protected final Object doInBackground() {
            try {
                return ConfigStore.getInstance().loadConfig(request);
            } catch (Exception e) {
                // Any failure is returned as null, the same as an empty answer, so the callback
                // sees one failure case.
                return null;
            }
        }

        @Override
        protected final void onPostExecute(Object result) {
            callback.accept(result);
        }
    }
}
