package com.appbrain.internal;

import android.app.Activity;
import android.view.View;

import app.settings.ClientInfo;

/**
 * A tap on the slider's text: the slider goes and the alert's target opens.
 */
final class SliderClickListener implements View.OnClickListener {
    final Activity activity;
    final ClientInfo alert;

    SliderClickListener(Activity activity, ClientInfo alert) {
        this.activity = activity;
        this.alert = alert;
    }

    @Override
    public final void onClick(View view) {
        SliderUtil.dismissSliders(alert, true);
        AdLauncher.launch(activity, alert.getLabel(), alert.getKind());
    }
}
