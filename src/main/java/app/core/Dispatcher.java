package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks one at a time, in posting order, on its own background thread. A delayed task stays
 * in pendingTasks until it runs; flush runs the pending ones now.
 */
public final class Dispatcher {
	private final ScheduledExecutorService executor =
			Executors.newSingleThreadScheduledExecutor(new BackgroundThreadFactory());
	/** Delayed task to its scheduled run. */
	final Map<Runnable, Future<?>> pendingTasks = new LinkedHashMap<>();

	public final void post(Runnable task) {
		executor.execute(new ExecuteRunner(this, task));
	}

	/**
	 * A task whose scheduled run has already started is left to it, so no task runs twice.
	 */
	public final void flush() {
		ArrayList<Runnable> tasks;
		synchronized (pendingTasks) {
			tasks = new ArrayList<>(pendingTasks.keySet());
		}
		for (Runnable task : tasks) {
			Future<?> run;
			synchronized (pendingTasks) {
				run = pendingTasks.remove(task);
			}
			if (run != null && run.cancel(false)) {
				post(task);
			}
		}
	}

	static void runTask(Dispatcher dispatcher, Runnable task) {
		task.run();
	}

	static void runTaskDelayed(Dispatcher dispatcher, Runnable task, long delayMillis) {
		synchronized (dispatcher.pendingTasks) {
			dispatcher.pendingTasks.put(task, dispatcher.executor.schedule(
					new RemoveRunner(dispatcher, task), delayMillis, TimeUnit.MILLISECONDS));
		}
	}
}
