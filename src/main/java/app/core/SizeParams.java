package app.core;

public final class SizeParams {
	/**
	 * formatSizeParam(4, 96) gives "=s96-c".
	 */
	public static final String formatSizeParam(int n, int n2) {
		return String.format(SizeParams.getSizeFormat(n), n2);
	}

	public static String getSizeFormat(int n) {
		if (n == 1) {
			return "=s%d";
		}
		if (n == 2) {
			return "=w%d";
		}
		if (n == 3) {
			return "=h%d";
		}
		if (n == 4) {
			return "=s%d-c";
		}
		// Any n outside 1..4 throws NullPointerException.
		throw null;
	}
}
