package com.appbrain.internal;

import model.Offer;

/** Holds an offer together with two state flags. */
final class OfferState {
	final Offer offer;
	/**
	 * Both flags start false. The offer is fixed at construction.
	 */
	boolean loading;
	boolean loaded;

	OfferState(Offer offer) {
		this.offer = offer;
	}
}
