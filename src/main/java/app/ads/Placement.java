package app.ads;

/** Where the app shows a mediated ad: the ad id it passes (ads.AdId). */
public interface Placement {
    /** The id as the mediation server knows it. */
    String getValue();
}
