package mediation;

import app.ads.Placement;
import app.model.Sample;
import app.model.SampleFormatter;
import app.settings.SyncOptionsBuilder;
import app.settings.SyncOptions;

import java.util.Locale;

/**
 * Finds a network's adapter by name: com.appbrain.mediation.&lt;Network&gt;BannerAdapter or
 * ...InterstitialAdapter, e.g. AdmobBannerAdapter. An app carries the adapters of the networks it
 * uses; for any other network there is none.
 */
final class AdapterFactory {
    static BannerAdapter createBannerAdapter(Sample mediation) {
        return (BannerAdapter) create(mediation, "BannerAdapter");
    }

    static InterstitialAdapter createInterstitialAdapter(Sample mediation) {
        return (InterstitialAdapter) create(mediation, "InterstitialAdapter");
    }

    /** Null when the network's adapter is absent. */
    private static Object create(Sample mediation, String type) {
        String network = SampleFormatter.format(mediation.getKind());
        try {
            return Class.forName("com.appbrain.mediation." + network.charAt(0)
                    + network.substring(1).toLowerCase(Locale.US) + type).newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    /** The options of a request for the placement's ads of a format (1 interstitial, 2 banner). */
    static SyncOptions buildRequest(Placement placement, int format) {
        if (placement == null) {
            return null;
        }
        SyncOptionsBuilder options = SyncOptions.newBuilder();
        options.setMode(format);
        return (SyncOptions) options.build();
    }
}
