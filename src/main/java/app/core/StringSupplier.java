/*
 * Single-method interface that produces a String on demand; RequestBuilder's supplier hooks take
 * this type.
 */
package app.core;

public abstract interface StringSupplier {
	public abstract String get();
}
