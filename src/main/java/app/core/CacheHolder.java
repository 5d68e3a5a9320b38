/*
 * Holds two shared value providers: a user-agent value seeded from the http.agent system property,
 * and the Play Store version check wrapped in a four-hour ExpiringValue.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class CacheHolder {
	private static final DeferredValue userAgent = new DeferredValue(
		System.getProperty("http.agent") + " (deferred init)");
	private static final ValueProvider playStoreVersion =
		new ExpiringValue(TimeUnit.HOURS.toMillis(4L),
			new PlayStoreCheck());

	public static ValueProvider getUserAgent() {
		return userAgent;
	}

	public static ValueProvider getPlayStoreVersion() {
		return playStoreVersion;
	}
}
