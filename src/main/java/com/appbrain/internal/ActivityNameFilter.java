/*
 * Tests whether a UserEvent applies to one activity, by its flag-message enabled value and its
 * title.
 */
package com.appbrain.internal;

import android.app.Activity;

import app.settings.UserEvent;

final class ActivityNameFilter implements ActivityFilter {
    private final String activityName;
    private final boolean isActivity;

    ActivityNameFilter(Activity activity, boolean isActivity) {
        this.activityName = activity.getClass().getName();
        this.isActivity = isActivity;
    }

    @Override
    public final boolean matches(UserEvent userEvent) {
        if (this.isActivity != userEvent.getFlagMessage().getEnabled()) {
            return false;
        }
        // The title is used as a regular expression that must match the entire fully qualified
        // class name, not just part of it.
        return this.activityName.matches(userEvent.getFlagMessage().getTitle());
    }
}
