/*
 * Shows one of the SDK's screens in its own activity. start packs the screen arguments into an
 * explicit intent, onCreate asks ScreenHost for the view, and the lifecycle, saved state and Back
 * key are passed on to that host. The activity itself is the AppBrainScreen the host talks to:
 * always ready, never loading, and closed once finishing.
 */
package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.appbrain.internal.AppBrainScreen;
import com.appbrain.internal.ScreenHost;

import app.core.AppContext;

/** The SDK's screens full screen, in an activity of their own. */
public final class AppBrainActivity extends Activity implements AppBrainScreen {
    private final ScreenHost host = new ScreenHost();

    /** Shows the screen the arguments name; without an activity, in a task of its own. */
    public static void start(Activity activity, Bundle args) {
        Context context = AppContext.getContextFor(activity);
        Intent intent = new Intent(context, AppBrainActivity.class).putExtras(args);
        // Without an activity, the context may not be one, and Android needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an activity.
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(host.createView(this, savedInstanceState));
    }

    @Override
    public final Bundle getArguments() {
        Bundle args = getIntent().getExtras();
        // Never null: an intent without extras yields an empty Bundle, so the host needs no null
        // check.
        return args == null ? new Bundle() : args;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void close() {
        finish();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final boolean isClosed() {
        return isFinishing();
    }

    @Override
    protected final void onStart() {
        super.onStart();
        host.onStart();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        host.onResume();
    }

    @Override
    protected final void onPause() {
        // When stopping, the host runs before super; when starting, it runs after super.
        host.onPause();
        super.onPause();
    }

    @Override
    protected final void onStop() {
        host.onStop();
        super.onStop();
    }

    @Override
    protected final void onDestroy() {
        host.onDestroy();
        super.onDestroy();
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        host.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onBackPressed() {
        // Back goes to the host first; the activity's default handling runs only when the host
        // returns false.
        if (!host.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
