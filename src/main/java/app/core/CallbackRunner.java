/*
 * Passes the platform user agent string for the application context to the held callback when run.
 */
package app.core;

final class CallbackRunner
  implements Runnable {
    final ResultCallback callback;

    CallbackRunner(ResultCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        this.callback.accept(PlatformCompat.getInstance().getUserAgent(AppContext.getAppContext()));
    }
}
