package com.appbrain.internal;

/**
 * Starts a {@link FlushTask} with the delay the session tracker asks for the next flush.
 */
final class FlushRunner implements Runnable {
    final EventQueue queue;
    final Runnable callback;

    FlushRunner(EventQueue queue, Runnable callback) {
        this.queue = queue;
        this.callback = callback;
    }

    /**
     * The tracker is asked when the runner runs, not when it is constructed.
     */
    @Override
    public final void run() {
        long nextDelay = queue.tracker.checkInstalls();
        new FlushTask(queue, nextDelay, callback).execute();
    }
}
