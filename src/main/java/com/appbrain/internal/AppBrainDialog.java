package com.appbrain.internal;

import android.app.Activity;
import android.app.Dialog;

/** The dialog of AppBrainDialogFragment: the back key goes to its screen first. */
final class AppBrainDialog extends Dialog {
    private final AppBrainDialogFragment fragment;

    AppBrainDialog(AppBrainDialogFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onBackPressed() {
        if (!fragment.screenHost.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
