package com.appbrain.internal;

/** A pending piece of work that CallbackRunnable runs. */
interface Callback {
    void call();
}
