package app.core;

final class MarketPackageCache {
    String packageName;
    long timestamp;

    private MarketPackageCache() {

    }

    /**
     * The int argument is ignored; fields are filled in after construction.
     */
    MarketPackageCache(int i) {
        this();
    }
}
