/*
 * Supplies AppProperties.getInstalledSince, boxed, to a LazyValue.
 */
package app.core;

final class InstalledSinceSupplier
        implements ValueSupplier {

    public final Object get() {
        return AppProperties.getInstalledSince();
    }
}
