package com.appbrain.internal;

import app.core.PackageQueries;

/**
 * Lazily loads and caches the value stored for a package key.
 */
final class LazyLongHolder {
    private final String key;
    private Long cachedValue;
    private boolean loaded = false;

    /**
     * Creates a new holder with the given key.
     */
    LazyLongHolder(String key) {
        this.key = key;
    }

    /**
     * The loaded flag, not the value, marks the lookup as done, so a null result is cached too and
     * never looked up again.
     */
    static boolean isPresent(LazyLongHolder holder) {
        if (!holder.loaded) {
            holder.cachedValue = PackageQueries.getFirstInstallTime(holder.key);
            holder.loaded = true;
        }
        return holder.cachedValue != null;
    }

    static Long getValue(LazyLongHolder holder) {
        if (!holder.loaded) {
            holder.cachedValue = PackageQueries.getFirstInstallTime(holder.key);
            holder.loaded = true;
        }
        return holder.cachedValue;
    }
}
