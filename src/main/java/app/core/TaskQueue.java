/*
 * Holds Runnables submitted before the owning PrefsManager reaches state 3. The state check and
 * the add happen under one lock. So once state is 3, enqueue refuses the task and the caller runs
 * it.
 */
package app.core;

import java.util.ArrayList;

 final class TaskQueue {
	final PrefsManager manager;
	private final ArrayList pending = new ArrayList();

	 TaskQueue(PrefsManager prefsManager) {
		this.manager = prefsManager;
	}

	 static ArrayList drainPending(TaskQueue taskQueue) {
		synchronized (taskQueue) {
			// Copies the list and then clears it, so the caller runs the tasks outside the lock.
			ArrayList<Runnable> tasks = new ArrayList<Runnable>(taskQueue.pending);
			taskQueue.pending.clear();
			return tasks;
		}
	}

	 static boolean enqueue(TaskQueue taskQueue, Runnable runnable) {
		boolean queued;
		synchronized (taskQueue) {
			if (taskQueue.manager.state == 3) {
				queued = false;
			} else {
				taskQueue.pending.add(runnable);
				queued = true;
			}
		}
		return queued;
	}
}
