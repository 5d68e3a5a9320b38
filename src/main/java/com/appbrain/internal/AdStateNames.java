/*
 * Maps state codes 1 to 4 to names; other codes return the string "null", not null.
 */
package com.appbrain.internal;

public final class AdStateNames {

	public static String stateName(int state) {
		if (state == 1) {
			return "CREATED";
		}
		if (state == 2) {
			return "CREATION_FAILED";
		}
		if (state == 3) {
			return "DISMISSED";
		}
		if (state == 4) {
			return "AD_CLICKED";
		}
		return "null";
	}

}
