package com.appbrain.internal;

import app.ads.AdListener;

/** A screen request's listener, and whether its screen has shown and its ad been clicked. */
final class OfferState {
	final AdListener listener;
	/**
	 * Both flags start false. The listener is fixed at construction.
	 */
	boolean shown;
	boolean clicked;

	OfferState(AdListener listener) {
		this.listener = listener;
	}
}
