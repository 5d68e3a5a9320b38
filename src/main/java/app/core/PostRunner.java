/*
 * When run, hands the captured task to BackgroundTask's shared executor.
 */
package app.core;

final class PostRunner
  implements Runnable {
    final Runnable task;

    PostRunner(Runnable runnable) {
        this.task = runnable;
    }

    public final void run() {
        BackgroundTask.runInBackground(this.task);
    }
}
