/*
 * Builds an image size suffix from a form code. For example, form 2 with size 300 gives "=w300",
 * and form 4 with 64 gives "=s64-c".
 */
package app.core;

public final class SizeParams {
	public static final String formatSizeParam(int form, int size) {
		return String.format(SizeParams.getSizeFormat(form), size);
	}

	public static String getSizeFormat(int form) {
		if (form == 1) {
			return "=s%d";
		}
		if (form == 2) {
			return "=w%d";
		}
		if (form == 3) {
			return "=h%d";
		}
		if (form == 4) {
			return "=s%d-c";
		}
		// Any form outside 1..4 throws NullPointerException.
		throw null;
	}
}
