/*
 * When run, shows a long toast telling the developer that the SDK needs changes to the ProGuard
 * configuration; the context is supplied at construction.
 */
package com.appbrain.internal;

import android.content.Context;
import android.widget.Toast;

final class ProGuardWarningRunnable implements Runnable {
    final Context context;

    ProGuardWarningRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Toast.makeText(context, "The AppBrain SDK requires changes to your ProGuard config!",
                Toast.LENGTH_LONG).show();
    }
}
