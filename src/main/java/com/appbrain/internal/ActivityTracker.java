/*
 * Forwards an activity's lifecycle events to the listeners that the owning registry keeps for that
 * activity. Resume and pause notify those listeners and leave them registered. Destroy first
 * removes the activity's whole set from the registry's map and then calls onDestroy on each, so
 * later lookups for that activity find nothing. The other lifecycle callbacks do nothing.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Set;

/** Tracks activity lifecycle and forwards events to registered {@link ActivityListener}s. */
final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    final ActivityListenerRegistry owner;

    ActivityTracker(ActivityListenerRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Removing before notifying unregisters the activity even if a listener's onDestroy
        // throws. A null result means no set was registered for the activity.
        Set<ActivityListener> listeners = owner.listeners.remove(activity);
        if (listeners != null) {
            Iterator<ActivityListener> it = listeners.iterator();
            while (it.hasNext()) {
                it.next().onDestroy();
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Iterator<ActivityListener> it = ActivityListenerRegistry.getListeners(owner, activity).iterator();
        while (it.hasNext()) {
            it.next().onPause();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Iterator<ActivityListener> it = ActivityListenerRegistry.getListeners(owner, activity).iterator();
        while (it.hasNext()) {
            it.next().onResume();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
