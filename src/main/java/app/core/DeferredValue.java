package app.core;

/**
 * The user agent, kept for a day in the sdk prefs; a fresh value is read on the main thread.
 */
final class DeferredValue extends CachedUserAgent {

	DeferredValue(String defaultUserAgent) {
		super(defaultUserAgent);
	}

	protected final void fetchValue(ResultCallback callback) {
		MainThread.post(new CallbackRunner(callback));
	}
}
