/*
 * Passes the tapped drawer row's position to EarthActivity.selectQuakeType and ignores the view
 * and id.
 */
package com.veltavo.earthquake.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A drawer entry picks its feed.
 */
final class ItemClickListener implements AdapterView.OnItemClickListener {
    final EarthActivity activity;

    ItemClickListener(EarthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is the adapter index, so the drawer's row order must match what
        // selectQuakeType expects.
        activity.selectQuakeType(position);
    }
}
