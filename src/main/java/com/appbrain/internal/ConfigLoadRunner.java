package com.appbrain.internal;

/**
 * Starts a {@link PingAsyncTask} with the tracker's current time.
 */
final class ConfigLoadRunner implements Runnable {
    final EventQueue loader;
    final Runnable callback;

    ConfigLoadRunner(EventQueue loader, Runnable callback) {
        this.loader = loader;
        this.callback = callback;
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
