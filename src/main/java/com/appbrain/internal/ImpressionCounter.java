package com.appbrain.internal;

/** A value the shrinker left read and unused (WebAdBridge). */
final class ImpressionCounter {
    static int value;
}
