package com.appbrain.internal;

import app.core.BackgroundTask;

/**
 * Runs the loader's pending work in the background, then schedules the timeout and runs the
 * callback.
 */
final class PingAsyncTask extends BackgroundTask {
    final EventQueue loader;
    final long startTime;
    final Runnable callback;

    PingAsyncTask(EventQueue loader, long startTime, Runnable callback) {
        this.loader = loader;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    protected final Object doInBackground() {
        return EventQueue.flushPending(loader);
    }

    /**
     * If the flush failed and startTime is negative or above 450000, the timeout is capped at
     * 450000. For example, a failed flush with 600000 schedules 450000, and a successful one keeps
     * 600000.
     */
    @Override
    protected final void onPostExecute(Object res) {
        Boolean result = (Boolean) res;
        ServiceScheduler.schedule(!result.booleanValue() && (startTime < 0L || startTime > 450000L)
                ? 450000L : startTime);
        callback.run();
    }
}
