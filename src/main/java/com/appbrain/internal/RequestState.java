package com.appbrain.internal;

import java.util.ArrayList;

/**
 * Holds two lists, a counter and a flag for a request in progress.
 */
final class RequestState {
    ArrayList callbacks = new ArrayList();
    ArrayList results = new ArrayList();
    /**
     * Starts true, while both lists start empty and count starts at 0.
     */
    boolean ready = true;
    int count;
}
