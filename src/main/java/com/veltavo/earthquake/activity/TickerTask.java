/*
 * Moves the ticker one step every 20 ms on the activity's handler until onStop removes it.
 */
package com.veltavo.earthquake.activity;

final class TickerTask implements Runnable {
    final EarthActivity activity;

    TickerTask(EarthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.ticker.advance();
        activity.handler.postDelayed(this, 20);
    }
}
