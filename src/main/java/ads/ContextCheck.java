package ads;

import android.content.Context;

/** "Maybe show an interstitial" on a context: true when one is shown. */
public interface ContextCheck {
    boolean maybeShowInterstitial(Context context);
}
