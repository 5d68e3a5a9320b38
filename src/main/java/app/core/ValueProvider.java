/*
 * Supplies values through get, for caches that can also be refreshed.
 */
package app.core;

public interface ValueProvider extends ValueSupplier {

    Object get();
}
