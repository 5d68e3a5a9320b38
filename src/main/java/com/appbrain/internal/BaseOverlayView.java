package com.appbrain.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * One of the SDK's screens (interstitial, offerwall, app popup, redirect) in its host, an
 * AppBrainScreen (AppBrainActivity or AppBrainDialogFragment), driven by ScreenHost. The host's
 * arguments name the screen ("screen") and the request id its events go to ("rid").
 */
public abstract class BaseOverlayView {
    private final AppBrainScreen host;
    private View view;
    private boolean visible;
    private boolean closed;

    BaseOverlayView(AppBrainScreen host) {
        this.host = host;
    }

    /** The screen's view for the host's arguments, or null when it can't show. */
    protected abstract View createView(Bundle args, Bundle saved);

    protected abstract String getScreenName();

    /** True when the screen took the back key itself; by default it doesn't. */
    protected boolean handleBack() {
        return false;
    }

    /** True for a screen shown without a way back; by default it has one. */
    protected boolean isBackHidden() {
        return false;
    }

    protected void onStart() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onDestroy() {
    }

    protected void saveState(Bundle outState) {
    }

    final View create(Bundle args, Bundle saved) {
        view = createView(args, saved);
        return view;
    }

    final View getView() {
        return view;
    }

    static int getRequestId(AppBrainScreen host) {
        return host.getArguments().getInt("rid", -1);
    }

    final int getRequestId() {
        return getRequestId(host);
    }

    /** Whether the screen's view is on screen now (ScreenHost asks on start, pause and stop). */
    static void updateVisibility(BaseOverlayView screen) {
        screen.visible = screen.view != null && screen.view.isShown();
    }

    final void refreshState() {
        closed = host.isClosed();
    }

    /** On screen and not closed, as last seen by updateVisibility and refreshState. */
    final boolean isShowing() {
        return visible && !closed;
    }

    /** Created and not closed, but not yet on screen. */
    final boolean isStarting() {
        return !visible && !closed;
    }

    final boolean isClosed() {
        return host.isClosed();
    }

    final void close() {
        host.close();
    }

    /** The offerwall's name for close (OfferwallCallback). */
    final void finish() {
        close();
    }

    /** Shown full screen in AppBrainActivity, not as a dialog (the host reports it as ready). */
    final boolean isFullScreen() {
        return host.isReady();
    }

    final Activity getActivity() {
        return host.getActivity();
    }

    final Context getContext() {
        return host.getActivity();
    }
}
