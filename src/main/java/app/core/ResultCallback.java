/*
 * Single-method receiver; in this code it receives either a FetchResult or a user agent string.
 */
package app.core;

public interface ResultCallback {

	void accept(Object value);
}
