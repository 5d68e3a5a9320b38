package com.appbrain.internal;

import app.core.BackgroundTask;

/**
 * Sends the queue's stored events in the background, then schedules the next flush and runs the
 * callback.
 */
final class FlushTask extends BackgroundTask {
    final EventQueue queue;
    final long nextDelay;
    final Runnable callback;

    FlushTask(EventQueue queue, long nextDelay, Runnable callback) {
        this.queue = queue;
        this.nextDelay = nextDelay;
        this.callback = callback;
    }

    @Override
    protected final Object doInBackground() {
        return EventQueue.flushPending(queue);
    }

    /**
     * If the flush failed and nextDelay is negative or above 450000, the delay is capped at
     * 450000. For example, a failed flush with 600000 schedules 450000, and a successful one keeps
     * 600000.
     */
    @Override
    protected final void onPostExecute(Object res) {
        Boolean result = (Boolean) res;
        ServiceScheduler.schedule(!result && (nextDelay < 0L || nextDelay > 450000L)
                ? 450000L : nextDelay);
        callback.run();
    }
}
