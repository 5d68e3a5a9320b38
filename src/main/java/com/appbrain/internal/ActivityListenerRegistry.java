/*
 * Keeps a set of listeners for each activity in one lazily created shared registry. The first
 * register call with a non-null activity creates the registry and hooks an ActivityTracker into
 * the application's lifecycle callbacks. getListeners hands out copies of an activity's set, and
 * unregister strips a listener from every activity.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Registry that keeps the listeners registered for each activity.
 */
public final class ActivityListenerRegistry {
    private static ActivityListenerRegistry instance;

    /**
     * Activities are weak keys, so an entry does not keep its activity alive and disappears once
     * the activity is collected.
     */
    WeakHashMap<Activity, Set<ActivityListener>> listeners = new WeakHashMap<>();

    /**
     * Returns a copy of the listeners registered for the given activity.
     */
    static List<ActivityListener> getListeners(ActivityListenerRegistry registry, Activity activity) {
        Set<ActivityListener> set = registry.listeners.get(activity);
        if (set == null) {
            return Collections.emptyList();
        }
        // A copy, so callers can iterate it while listeners are added or removed.
        return new ArrayList<>(set);
    }

    /**
     * Registers an ActivityListener for the given activity.
     */
    public static void register(Activity activity, ActivityListener listener) {
        if (activity == null) {
            Log.w("AppBrain", "Activity not found from Context, couldn't register lifecycle "
                    + "listener. Mediated ads may not work optimally.");
            return;
        }
        // The tracker is installed before the destroyed check, so even a first call with a
        // destroyed activity installs it, and it is installed only once.
        if (instance == null) {
            instance = new ActivityListenerRegistry();
            activity.getApplication().registerActivityLifecycleCallbacks(new ActivityTracker(
                    instance));
        }
        if (activity.isDestroyed()) {
            return;
        }
        Set<ActivityListener> set = instance.listeners.get(activity);
        if (set == null) {
            set = new HashSet<>();
            instance.listeners.put(activity, set);
        }
        // The set ignores duplicates, so registering the same listener twice changes nothing.
        set.add(listener);
    }

    /**
     * Unregisters an ActivityListener.
     */
    public static void unregister(ActivityListener listener) {
        if (instance == null) {
            return;
        }
        for (Set<ActivityListener> s : instance.listeners.values()) {
            s.remove(listener);
        }
    }
}
