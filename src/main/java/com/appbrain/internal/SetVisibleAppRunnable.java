package com.appbrain.internal;

/** The page scrolled to the app at this index: the furthest one goes into the impression report. */
final class SetVisibleAppRunnable implements Runnable {
    final WebAdBridge owner;
    final int index;

    SetVisibleAppRunnable(WebAdBridge owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        if (!owner.offerData.hasPageSize() || index > owner.offerData.getPageSize()) {
            owner.offerData.setPageSize(index);
        }
    }
}
