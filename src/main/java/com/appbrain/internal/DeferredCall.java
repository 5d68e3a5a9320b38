package com.appbrain.internal;

/**
 * Defers ConfigManager.process for the held config until this runnable is run.
 */
final class DeferredCall implements Runnable {
    final ConfigManager config;

    DeferredCall(ConfigManager configManager) {
        this.config = configManager;
    }

    @Override
    public final void run() {
        ConfigManager.process(this.config);
    }
}
