package app.core;

import java.util.Iterator;

/**
 * Posted to the main thread once the preferences are loaded; runs the tasks queued by
 * PrefsManager.runAfterInit.
 */
final class PostInitTask implements Runnable {
	final PrefsInitTask initTask;

	PostInitTask(PrefsInitTask initTask) {
		this.initTask = initTask;
	}

	@Override
	public final void run() {
		Iterator<Runnable> iterator =
			TaskQueue.drainPending(this.initTask.prefsManager.initQueue).iterator();
		while (iterator.hasNext()) {
			iterator.next().run();
		}
	}
}
