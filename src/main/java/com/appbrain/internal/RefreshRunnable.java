package com.appbrain.internal;

import app.core.AppContext;

/**
 * Runnable that refreshes AdConfig with the application context.
 */
public final class RefreshRunnable implements Runnable {
    @Override
	public final void run() {
		// Always refreshes with the application context and passes false.
		AdConfig.getInstance().refresh(AppContext.getAppContext(), false);
	}
}
