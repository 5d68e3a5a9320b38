/*
 * Runs on the main thread: calls onPostExecute unless the task was cancelled, and marks the task
 * finished with status 3 either way.
 */
package app.core;

final class ResultPoster implements Runnable {
    final BackgroundTask owner;
    final Object result;

    ResultPoster(BackgroundTask task, Object result) {
        this.owner = task;
        this.result = result;
    }

    public final void run() {
        if (!this.owner.cancelled.get()) {
            this.owner.onPostExecute(this.result);
        }
        this.owner.status = 3;
    }
}
