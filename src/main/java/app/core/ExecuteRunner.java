/*
 * Defers Dispatcher.runTask for a captured owner and task, so the call can be posted as a
 * Runnable.
 */
package app.core;

final class ExecuteRunner implements Runnable {

    final Dispatcher owner;
    final Runnable task;

    ExecuteRunner(Dispatcher owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Dispatcher.runTask(owner, task);
    }
}
