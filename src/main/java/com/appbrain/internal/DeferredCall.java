package com.appbrain.internal;

/**
 * Defers ConfigManager.process for the held manager until this runnable is run.
 */
final class DeferredCall implements Runnable {
    final ConfigManager manager;

    DeferredCall(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        ConfigManager.process(this.manager);
    }
}
