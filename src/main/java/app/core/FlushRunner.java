/*
 * Runnable that calls flush on the captured Dispatcher when run.
 */
package app.core;

final class FlushRunner implements Runnable {
    final Dispatcher owner;

    FlushRunner(Dispatcher dispatcher) {
        this.owner = dispatcher;
    }

    public final void run() {
        this.owner.flush();
    }
}
