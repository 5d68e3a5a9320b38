/*
 * Clears the store's scheduled flag, then hands its flushTask to a background run.
 */
package app.core;

final class ResetFlagTask
        implements Runnable {

    final PrefStore store;

    ResetFlagTask(PrefStore store) {
        this.store = store;
    }

    public final void run() {
        store.scheduled.set(false);
        BackgroundTask.runInBackground(store.flushTask);
    }
}
