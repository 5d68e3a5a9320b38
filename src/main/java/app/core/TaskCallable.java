/*
 * Body of a BackgroundTask run on a pool thread: it marks the task as started, lowers the thread
 * priority, runs doInBackground and posts the result to the main thread itself.
 */
package app.core;

import android.os.Process;

import java.util.concurrent.Callable;

final class TaskCallable
  implements Callable {
    Object[] args;
    final BackgroundTask task;

    TaskCallable(BackgroundTask task) {
        this.task = task;
    }

    public final Object call() {
        // Set first so that TaskFuture.done does not post a second result.
        this.task.taskInvoked.set(true);
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        Object result = this.task.doInBackground();
        BackgroundTask.postResultOnMain(this.task, result);
        return result;
    }
}
