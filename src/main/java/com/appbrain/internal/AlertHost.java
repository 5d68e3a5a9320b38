/*
 * Contract for a view container that can take an alert view, position it with margins and run work
 * on its thread, and that reports its context, size, position and state.
 */
package com.appbrain.internal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public interface AlertHost {
    void addView(View view, FrameLayout.LayoutParams layoutParams);

    Context getContext();

    int getPosition();

    int getSize();

    boolean isFullscreen();

    boolean isReady();

    boolean isVisible();

    void post(Runnable runnable);

    void setMargins(int horizontal, int vertical);
}
