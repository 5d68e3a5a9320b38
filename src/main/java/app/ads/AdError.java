package app.ads;

/** Why an interstitial reached its listener's onFailed. */
public enum AdError {
    /** No interstitial now: the caps refused it or the server had no ad. */
    NO_FILL,
    /** Its screen could not be created. */
    ERROR
}
