/*
 * Passes the IBinder of a newly connected service into a shared queue for another reader, and does
 * nothing on disconnect.
 */
package com.appbrain.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

final class BinderQueueConnection implements ServiceConnection {
    final LinkedBlockingQueue queue;

    BinderQueueConnection(LinkedBlockingQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            // put waits only if the queue has a capacity limit and is full; if that wait is
            // interrupted, the binder is dropped and nothing is queued.
            this.queue.put(iBinder);
        } catch (InterruptedException unused) {
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
