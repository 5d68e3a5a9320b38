/*
 * Runnable whose only job is to call ServiceScheduler.ensureScheduled when it runs.
 */
package com.appbrain.internal;

final class EnsureScheduledTask implements Runnable {
    @Override
    public final void run() {
        ServiceScheduler.ensureScheduled();
    }
}
