package ads;

/** What the app sets for an interstitial; InterstitialOptions copies it. */
public final class InterstitialBuilder {
    private AdId adId;
    private String customAnalytics;
    private ScreenType screenType;

    public final void setAdId(AdId adId) {
        this.adId = adId;
    }

    /** A tag the SDK's statistics report with the interstitial. */
    public final void setCustomAnalytics(String customAnalytics) {
        this.customAnalytics = customAnalytics;
    }

    public final void setScreenType(ScreenType screenType) {
        this.screenType = screenType;
    }

    public final AdId getAdId() {
        return adId;
    }

    public final String getCustomAnalytics() {
        return customAnalytics;
    }

    public final ScreenType getScreenType() {
        return screenType;
    }
}
