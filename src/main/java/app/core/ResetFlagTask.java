package app.core;

final class ResetFlagTask
        implements Runnable {

    final PrefStore state;

    ResetFlagTask(PrefStore prefstore) {
        state = prefstore;
    }

    public final void run() {
        // Cleared before the flush is queued, so later writes can schedule another one.
        state.scheduled.set(false);
        BackgroundTask.runInBackground(state.flushTask);
    }
}
