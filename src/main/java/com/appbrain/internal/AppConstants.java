package com.appbrain.internal;

/** A value the shrinker left read and unused (FrequencyCaps). */
final class AppConstants {
    static int mode;
}
