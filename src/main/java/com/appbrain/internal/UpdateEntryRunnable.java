package com.appbrain.internal;

import app.ads.AdLoadError;

/**
 * Hands a screen's event to the listener registered under its request id, on the main thread:
 * 1 created (shown), 2 creation failed, 3 dismissed, 4 ad clicked (AdStateNames). The entry
 * remembers shown and clicked; after 2 or 3 the entry is gone.
 */
final class UpdateEntryRunnable implements Runnable {
    final int requestId;
    final int state;

    UpdateEntryRunnable(int requestId, int state) {
        this.requestId = requestId;
        this.state = state;
    }

    @Override
    public final void run() {
        OfferState entry = (OfferState) RequestIdRegistry.registry.get(requestId);
        if (entry == null) {
            return;
        }
        if (state == 1 && !entry.shown) {
            entry.shown = true;
            entry.listener.onShown();
        } else if (state == 2) {
            RequestIdRegistry.registry.remove(requestId);
            entry.listener.onFailed(AdLoadError.ERROR);
        } else if (state == 3) {
            RequestIdRegistry.registry.remove(requestId);
            entry.listener.onDismissed(entry.clicked);
        } else if (state == 4) {
            entry.clicked = true;
            entry.listener.onClicked();
        }
    }
}
