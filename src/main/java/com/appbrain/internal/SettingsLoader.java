package com.appbrain.internal;

/** A value the shrinker left read and unused (InterstitialScheduler). */
final class SettingsLoader {
    static int state;
}
