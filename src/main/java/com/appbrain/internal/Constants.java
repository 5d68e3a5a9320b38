package com.appbrain.internal;

/** A value the shrinker left read and unused (OfferwallView). */
final class Constants {
    static int sdkVersion;
}
