/*
 * Defers a call to Dispatcher.runTaskDelayed with the owner, task and delay captured at
 * construction, so the call can be posted as a plain Runnable.
 */
package app.core;

final class DelayedRunner implements Runnable {

    final Dispatcher owner;
    final Runnable task;
    final long delay;

    DelayedRunner(Dispatcher owner, Runnable task, long delay) {
        this.owner = owner;
        this.task = task;
        this.delay = delay;
    }

    @Override
    public final void run() {
        Dispatcher.runTaskDelayed(owner, task, delay);
    }
}
