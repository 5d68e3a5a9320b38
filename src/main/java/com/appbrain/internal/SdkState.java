package com.appbrain.internal;

/** A value the shrinker left read and unused (PingCheckRunner). */
final class SdkState {
    static int marker;
}
