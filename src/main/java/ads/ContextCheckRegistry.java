package ads;

import android.content.Context;

import com.appbrain.internal.AdUtils;
import com.appbrain.internal.FrequencyCaps;
import com.appbrain.internal.InterstitialOptions;
import com.appbrain.internal.InterstitialSession;

import app.settings.EventSource;

/**
 * The app's "maybe show an interstitial" (through AdAvailabilityChecker): one interstitial,
 * loaded at the first check and again after each close, shown when the caps allow.
 */
public final class ContextCheckRegistry {
    private static final ContextCheckRegistry instance = new ContextCheckRegistry();
    private final InterstitialSession session = new InterstitialSession(new InterstitialOptions(),
            FrequencyCaps.intLoadConfig(), null, true);

    public static ContextCheckRegistry getInstance() {
        return instance;
    }

    /** True when an interstitial shows on the context's activity. */
    public final boolean maybeShowInterstitial(Context context) {
        session.attach(context);
        return session.show(context, FrequencyCaps.offerwallConfig(), AdUtils.defaultRatio(),
                EventSource.DIRECT);
    }
}
