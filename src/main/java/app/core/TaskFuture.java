/*
 * Reports a BackgroundTask's outcome once its FutureTask finishes. done runs after completion or
 * cancellation, so get returns at once. A result or a cancellation goes to BackgroundTask.finish,
 * which posts only when the callable never started. An exception from doInBackground is rethrown
 * wrapped in a RuntimeException.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

final class TaskFuture extends FutureTask<Object> {
    final BackgroundTask owner;

    TaskFuture(BackgroundTask task, Callable<Object> callable) {
        super(callable);
        this.owner = task;
    }

    protected final void done() {
        try {
            BackgroundTask.finish(this.owner, get());
            return;
        } catch (InterruptedException e) {
            return;
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            BackgroundTask.finish(this.owner, null);
        }
    }
}
