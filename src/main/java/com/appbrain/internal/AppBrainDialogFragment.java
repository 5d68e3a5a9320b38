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
 * DialogDelegate.
 */
@TargetApi(14)
public final class AppBrainDialogFragment extends DialogFragment implements AppBrainScreen {
    final ScreenHost viewDelegate = new ScreenHost();

    @Override
    public final boolean isReady() {
        // Always reports not ready.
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
        // Allowing state loss lets close run after onSaveInstanceState without throwing
        // IllegalStateException.
        dismissAllowingStateLoss();
    }

    @Override
    public final android.content.Context getContext() {
        return getActivity();
    }

    @Override
    public final boolean isClosed() {
        return !isAdded();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Dialog dialog = getDialog();
        View view = viewDelegate.getView();
        // The existing view is wrapped and set as content again, skipped when either the dialog or
        // the view is missing.
        if (dialog != null && view != null) {
            view = DialogLayoutWrapper.wrap(view);
            dialog.setContentView(view);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle state) {
        AppBrainDialog d = new AppBrainDialog(this, getActivity());
        AdUtils.setup(d);
        return d;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return DialogLayoutWrapper.wrap(viewDelegate.createView(this, savedInstanceState));
    }

    /**
     * Teardown goes to the delegate before super (destroy, pause, save, stop); resume goes to it
     * after super.
     */
    @Override
    public final void onDestroy() {
        viewDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        viewDelegate.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        viewDelegate.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        viewDelegate.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStop() {
        viewDelegate.onStop();
        super.onStop();
    }
}
