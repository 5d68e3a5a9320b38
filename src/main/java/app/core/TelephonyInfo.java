/*
 * Holds three telephony strings, fixed at construction and read directly as package fields; no
 * value is checked.
 */
package app.core;

final class TelephonyInfo {
	final String networkCountryIso;
	final String simCountryIso;
	final String simOperator;

	TelephonyInfo(String networkCountryIso, String simCountryIso, String simOperator) {
		this.networkCountryIso = networkCountryIso;
		this.simCountryIso = simCountryIso;
		this.simOperator = simOperator;
	}
}
