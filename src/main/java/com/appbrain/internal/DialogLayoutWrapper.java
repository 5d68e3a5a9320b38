package com.appbrain.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/** Puts a dialog's screen in a scroll view, so that it fits any screen; again on each rotation. */
final class DialogLayoutWrapper {
    static View wrap(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ScrollView scroll = new ScrollView(view.getContext());
        scroll.addView(view);
        return scroll;
    }
}
