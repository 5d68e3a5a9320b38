/*
 * Returns the Play Store package's version code when a market package is found, otherwise -1.
 */
package app.core;

final class PlayStoreCheck
implements ValueSupplier {
	PlayStoreCheck() {
	}

	@Override
	public final Object get() {
		return PackageQueries.getMarketPackageName(0L) != null
			? PackageVersions.getVersionCode("com.android.vending")
			: -1;
	}
}
