package mediation;

import java.util.ArrayList;

/** The interstitials a manager has started loading, oldest first. */
final class InterstitialQueue {
    private final ArrayList<InterstitialAd> ads = new ArrayList<>();
    private boolean loaded;

    final void add(InterstitialAd ad) {
        ads.add(ad);
    }

    final boolean isEmpty() {
        return ads.isEmpty();
    }

    /** Some ad is still loading, or timed out and may still load. */
    final boolean hasPending() {
        for (InterstitialAd ad : ads) {
            if (ad.getState() == InterstitialState.LOADING
                    || ad.getState() == InterstitialState.LOADING_TIMEOUT) {
                return true;
            }
        }
        return false;
    }

    /** Some ad has loaded (markLoaded ran). */
    final boolean hasLoaded() {
        return loaded;
    }

    final void markLoaded() {
        loaded = true;
    }

    /** The oldest loaded ad, or null. */
    final InterstitialAd next() {
        for (InterstitialAd ad : ads) {
            if (ad.getState() == InterstitialState.LOADED) {
                return ad;
            }
        }
        return null;
    }

    final void destroyAll() {
        for (InterstitialAd ad : ads) {
            ad.destroy();
        }
    }
}
