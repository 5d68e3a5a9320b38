package com.appbrain;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.appbrain.internal.AlertNotificationManager;
import com.appbrain.internal.EventQueue;

import app.core.AppInit;

/**
 * The SDK's scheduled work when an alarm starts it ("forcealm" set); see ServiceScheduler. A tap on
 * a notification alert starts it too, to open the alert's target.
 */
public class AppBrainService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        AppInit.init(this);
        AlertNotificationManager.handleAlertIntent(intent);
        EventQueue.getInstance().postTask(new Runnable() {
            @Override
            public void run() {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
