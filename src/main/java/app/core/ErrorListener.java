/*
 * Callback interface that receives a Throwable reported by the code it listens to.
 */
package app.core;

public abstract interface ErrorListener {
	public abstract void onError(Throwable throwable);
}
