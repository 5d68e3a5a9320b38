package com.appbrain.internal;

final class Defaults {
    /**
     * NONE is always 0; helper is one shared StatsManager created when the class loads.
     */
    public static final int NONE;
    static final StatsManager helper;

    static {
        NONE = 0;
        helper = new StatsManager();
    }
}
