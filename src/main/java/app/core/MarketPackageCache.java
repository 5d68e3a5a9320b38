package app.core;

final class MarketPackageCache {
    String packageName;
    long timestamp;

    /**
     * Fields are filled in after construction.
     */
    MarketPackageCache() {
    }
}
