package app.ads;

/** Why an interstitial, the SDK's or a mediated one, reached its listener's onFailed. */
public enum AdLoadError {
    /** No interstitial now: the caps refused it or the server had no ad. */
    NO_FILL,
    /** Its screen could not be created. */
    ERROR
}
