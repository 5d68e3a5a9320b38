package com.appbrain.internal;

final class Defaults {
    /**
     * NONE is always 0; helper is one shared StatsManager created when the class loads.
     */
    public static final int NONE;
    static final StatsManager helper;
    /** A value the shrinker left read and unused (OfferwallView). */
    static int mode;

    static {
        NONE = 0;
        helper = new StatsManager();
    }
}
