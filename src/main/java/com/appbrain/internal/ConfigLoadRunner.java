package com.appbrain.internal;

/**
 * Starts a {@link PingAsyncTask} with the tracker's current time.
 */
final class ConfigLoadRunner implements Runnable {
    final EventQueue loader;
    final Runnable callback;

    ConfigLoadRunner(EventQueue loader_, Runnable callback_) {
        loader = loader_;
        callback = callback_;
    }

    /**
     * The tracker time is read when the runner runs, not when it is constructed.
     */
    @Override
    public final void run() {
        long lastPing = loader.tracker.now();
        new PingAsyncTask(loader, lastPing, callback).execute();
    }
}
