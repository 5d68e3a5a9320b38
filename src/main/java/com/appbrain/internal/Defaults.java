package com.appbrain.internal;

final class Defaults {
    /** The one shared StatsManager, created when the class loads. */
    static final StatsManager statsManager;

    static {
        statsManager = new StatsManager();
    }
}
