package ads;

import app.ads.Placement;

import java.io.Serializable;

/**
 * An ad unit id as the app passes it: its text, whose first letter tells its kind ('b' for a
 * banner, 'i' for an interstitial). Mediation places its ads by it.
 */
public final class AdId implements Serializable, Placement {
    private final String value;

    private AdId(String value) {
        this.value = value;
    }

    /** The id in the given text, or null for null or empty text. */
    public static AdId parse(String value) {
        return value == null || value.isEmpty() ? null : new AdId(value);
    }

    public final boolean isBanner() {
        return value.charAt(0) == 'b';
    }

    public final boolean isInterstitialId() {
        return value.charAt(0) == 'i';
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
