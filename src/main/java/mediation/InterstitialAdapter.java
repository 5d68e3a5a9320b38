package mediation;

import android.content.Context;

import com.appbrain.mediation.InterstitialAdapterListener;

/** An ad network's interstitial, as AdapterFactory creates it for one candidate. */
public interface InterstitialAdapter {
    /** Starts loading the interstitial of the network's unit id; false when it can't start. */
    boolean load(Context context, String id, InterstitialAdapterListener listener);

    /** Shows the loaded interstitial; false when it can't. */
    boolean show();

    void destroy();
}
