/*
 * Holds the shared EventQueue. The class is initialized, and the queue built, the first time
 * instance is read.
 */
package com.appbrain.internal;

final class SendEventsHolder {
    static final EventQueue instance = new EventQueue(0);
}
