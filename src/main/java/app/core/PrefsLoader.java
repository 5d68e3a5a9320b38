/*
 * Wraps one named preference file that is opened on a background thread; the latch lets readers
 * block until it is open.
 */
package app.core;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class PrefsLoader {
	final PrefsManager manager;
	volatile PrefStore prefs;
	final CountDownLatch latch;
	final String prefsName;

	PrefsLoader(PrefsManager prefsManager, String prefsName) {
		this.manager = prefsManager;
		this.latch = new CountDownLatch(1);
		this.prefsName = prefsName;
	}

	static void init(PrefsLoader prefsLoader) {
		prefsLoader.prefs = PrefStore.open(AppContext.getAppContext(), prefsLoader.prefsName);
		prefsLoader.latch.countDown();
	}

	static PrefStore awaitPrefs(PrefsLoader prefsLoader) {
		PrefStore prefStore = prefsLoader.prefs;
		// Waits only while loading is in progress (state 2). In state 1 it returns the field as
		// is, which is null.
		if (prefStore == null && prefsLoader.manager.state == 2) {
			try {
				if (prefsLoader.latch.await(1, TimeUnit.MINUTES)) {
					prefStore = prefsLoader.prefs;
				} else {
					// A one-minute timeout is turned into the same RuntimeException as an
					// interrupt.
					throw new InterruptedException();
				}
			} catch (InterruptedException e) {
				throw new RuntimeException(
					"Timeout waiting for SharedPreferences to initialize.");
			}
		}
		return prefStore;
	}
}
