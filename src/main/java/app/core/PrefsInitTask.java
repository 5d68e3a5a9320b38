/*
 * Runs in the background at startup. It opens the three preference stores in order, with
 * experiments set up between the first and second. Then it marks the manager initialized and runs
 * queued work.
 */
package app.core;

import android.os.Looper;

import java.util.Iterator;

final class PrefsInitTask
implements Runnable {
	final PrefsManager prefsManager;

	PrefsInitTask(PrefsManager prefsManager) {
		this.prefsManager = prefsManager;
	}

	@Override
	public final void run() {
		PrefsLoader.init(this.prefsManager.sdkPrefs);
		Experiments.init(this.prefsManager.sdkPrefs.prefs,
			AppContext.getAppContext().getPackageName());
		// Must follow Experiments.init, which fills the bucket values; bucket 1 swaps the
		// main-thread handler for one from PlatformCompat.
		if (Experiments.getExperimentBucket() == 1) {
			MainThread.handler = PlatformCompat.getInstance()
				.createHandler(Looper.getMainLooper());
		}
		PrefsLoader.init(this.prefsManager.intPrefs);
		PrefsLoader.init(this.prefsManager.extPrefs);
		PrefsManager.setInitialized(this.prefsManager);
		MainThread.post(new PostInitTask(this));
		// Tasks queued on uiQueue before setInitialized run here on this background thread. Later
		// ones are refused by the queue and run directly by the caller.
		Iterator<Runnable> iterator = TaskQueue.drainPending(this.prefsManager.uiQueue).iterator();
		while (iterator.hasNext()) {
			iterator.next().run();
		}
	}
}
