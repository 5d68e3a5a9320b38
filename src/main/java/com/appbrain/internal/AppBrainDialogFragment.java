/*
 * Wraps the screen host's view in a framework dialog: onCreateDialog creates the AppBrainDialog,
 * onCreateView has screenHost build the content and wraps it, and a configuration change wraps the
 * host's current view again and sets it on the dialog. The AppBrainScreen methods map screen state
 * onto fragment state: the screen counts as closed when the fragment is not added, closing
 * dismisses it, and the context is the hosting activity.
 */
package com.appbrain.internal;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appbrain.AppBrainActivity;

import app.core.MainThread;

/**
 * Hosts the dialog in a framework DialogFragment and forwards lifecycle events to the
 * ScreenHost.
 */
@TargetApi(14)
public final class AppBrainDialogFragment extends DialogFragment implements AppBrainScreen {
    final ScreenHost screenHost = new ScreenHost();

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isLoading() {
        // When the activity is gone, the arguments are handed to AppBrainActivity.start and true is
        // returned.
        if (MainThread.isActivityGone(getActivity())) {
            AppBrainActivity.start(getActivity(), getArguments());
            return true;
        }
        return false;
    }

    @Override
    public final void close() {
        // The state-loss variant still dismisses after onSaveInstanceState has run, where a plain
        // dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public final Context getContext() {
        return getActivity();
    }

    @Override
    public final boolean isClosed() {
        // isAdded is false both before attachment and after removal, so a fragment that was never
        // attached also reads as closed.
        return !isAdded();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Dialog dialog = getDialog();
        View view = screenHost.getView();
        // The dialog is null until onCreateDialog has run, and the view is null until the host has
        // built one, so both must exist before re-wrapping.
        if (dialog != null && view != null) {
            // Wrapping again lays the same view out for the new configuration.
            view = DialogLayoutWrapper.wrap(view);
            dialog.setContentView(view);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle state) {
        AppBrainDialog dialog = new AppBrainDialog(this, getActivity());
        AdUtils.setup(dialog);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The saved bundle goes to the host so it can restore its content after a re-creation.
        return DialogLayoutWrapper.wrap(screenHost.createView(this, savedInstanceState));
    }

    /**
     * Teardown goes to the screen host before super (destroy, pause, save, stop); resume goes to it
     * after super.
     */
    @Override
    public final void onDestroy() {
        screenHost.onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        screenHost.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        screenHost.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        screenHost.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStop() {
        screenHost.onStop();
        super.onStop();
    }
}
