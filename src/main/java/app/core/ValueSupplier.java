/*
 * Single-method interface that returns a value as Object; callers cast the result to the type they
 * expect.
 */
package app.core;

public abstract interface ValueSupplier {
	public abstract Object get();
}
