package com.veltavo.earthquake.activity;

import android.app.Activity;

import androidx.appcompat.app.g_2;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Swaps the action bar title between appTitle and currentTitle and invalidates the menu so it is
 * prepared again.
 */
final class EarthDrawerToggle extends g_2 {
    final EarthActivity activity;

    EarthDrawerToggle(EarthActivity activity, Activity activity2, DrawerLayout drawerLayout) {
        super(activity2, drawerLayout);
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.getActionBar().setTitle(activity.appTitle);
        activity.invalidateOptionsMenu();
    }

    @Override
    public final void d() {
        activity.getActionBar().setTitle(activity.currentTitle);
        activity.invalidateOptionsMenu();
    }
}
