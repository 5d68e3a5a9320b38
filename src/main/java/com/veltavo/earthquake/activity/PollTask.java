/*
 * Polls the renderer every 80 ms on the activity's handler. When the renderer first reports ready
 * it pushes the ticker label once, and it adopts a quake picked on the globe as the selection,
 * rebuilding the menu.
 */
package com.veltavo.earthquake.activity;

import com.veltavo.earthquake.AppUtils;

final class PollTask implements Runnable {
    final EarthActivity activity;

    PollTask(EarthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.renderer.isReady() && !activity.tickerStarted) {
            activity.tickerStarted = true;
            activity.ticker.setText(AppUtils.TICKER_LABELS[activity.tickerIndex], activity.tickerIndex);
        }
        int pickedIndex = activity.renderer.getPickedIndex();
        // A new pick is ignored while one is still selected, until it is dismissed or the feed
        // choice clears it.
        if (pickedIndex >= 0 && activity.selectedQuake == -1) {
            activity.selectedQuake = pickedIndex;
            activity.ticker.selectItem(pickedIndex);
            activity.invalidateOptionsMenu();
        }
        activity.handler.postDelayed(this, 80);
    }
}
