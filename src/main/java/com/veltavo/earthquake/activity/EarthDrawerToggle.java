/*
 * Keeps the action bar in step with the drawer. Opening it shows the app title, closing it
 * restores the last title set through setTitle, and both rebuild the options menu.
 */
package com.veltavo.earthquake.activity;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.veltavo.earthquake.R;

final class EarthDrawerToggle extends ActionBarDrawerToggle {
    final EarthActivity activity;

    EarthDrawerToggle(EarthActivity activity, DrawerLayout drawerLayout) {
        // The two strings describe the open and closed states for accessibility.
        super(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        this.activity = activity;
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        activity.getActionBar().setTitle(activity.appTitle);
        activity.invalidateOptionsMenu();
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        activity.getActionBar().setTitle(activity.currentTitle);
        activity.invalidateOptionsMenu();
    }
}
