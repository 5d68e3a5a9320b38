package com.appbrain.internal;

import app.ads.AdListener;

/** Holds an offer together with two state flags. */
final class OfferState {
	final AdListener offer;
	/**
	 * Both flags start false. The offer is fixed at construction.
	 */
	boolean loading;
	boolean loaded;

	OfferState(AdListener offer) {
		this.offer = offer;
	}
}
