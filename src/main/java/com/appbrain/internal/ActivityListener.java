package com.appbrain.internal;

/**
 * Listener for interesting events on an {@link android.app.Activity}.
 */
public interface ActivityListener {

    void onResume();

    void onPause();

    /**
     * Called at most once per registration, after which the listener is dropped.
     */
    void onDestroy();
}
