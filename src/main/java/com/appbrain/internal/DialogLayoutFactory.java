package com.appbrain.internal;

import android.widget.LinearLayout;

/** Makes a new layout of the app popup's views on each call (AppPopupScreen). */
interface DialogLayoutFactory {
    LinearLayout create();
}
