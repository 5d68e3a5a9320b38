/*
 * Runs one doInBackground call on a shared thread pool and hands its result to onPostExecute on
 * the main thread. execute submits a TaskFuture that wraps a TaskCallable; the callable posts the
 * result itself, and the future's done hook posts only when the callable never started. status
 * goes from 1 (new) to 2 (submitted) to 3 (result handled), so a task runs once.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundTask {

	/**
	 * Pool used by both execute and runInBackground; it starts as defaultExecutor.
	 */
	private static volatile ExecutorService executor;
	final AtomicBoolean taskInvoked = new AtomicBoolean();
	private final TaskCallable worker = new TaskCallable(this);
	public static final ExecutorService defaultExecutor;
	volatile int status = 1;
	final AtomicBoolean cancelled = new AtomicBoolean();

	public static void runInBackground(Runnable runnable) {
		executor.execute(runnable);
	}

	private final FutureTask future = new TaskFuture(this, this.worker);

	protected abstract Object doInBackground();

	public final void execute(Object... params) {
		Executor pool = executor;
		if (status != 1) {
			switch (TaskStatusMap.ordinals[androidx.fragment.app.IntEnums.ordinal(status)]) {
			case 1:
				throw new IllegalStateException("Cannot execute task: the task is already running.");
			case 2:
				throw new IllegalStateException(
						"Cannot execute task: the task has already been executed (a task can be executed only once)");
			default:
				break;
			}
		}
		this.status = 2;
		this.worker.args = params;
		pool.execute(this.future);
	}

	static {
		BackgroundThreadFactory factory = new BackgroundThreadFactory();
		// The pool size is twice the CPU count, kept within 4 to 16: 1 CPU gives 4, 3 CPUs give 6
		// and 12 CPUs give 16.
		defaultExecutor = Executors.newFixedThreadPool(Math.min(16,
				Math.max(4, 2 * PlatformCompat.getInstance().getCpuCount())), factory);
		executor = defaultExecutor;
	}

	protected abstract void onPostExecute(Object result);

	static void postResultOnMain(BackgroundTask task, Object result) {
		MainThread.handler.post(new ResultPoster(task, result));
	}

	static void finish(BackgroundTask task, Object result) {
		// TaskCallable.call sets taskInvoked and posts its own result, so this check stops a
		// second post.
		if (!task.taskInvoked.get()) {
			postResultOnMain(task, result);
		}
	}
}
