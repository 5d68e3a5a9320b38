/*
 * Removes its task from the owner's pendingTasks before running it through Dispatcher.runTask, so
 * the task is no longer listed as pending while it runs.
 */
package app.core;

final class RemoveRunner
  implements Runnable {
    final Dispatcher owner;
    final Runnable task;

    RemoveRunner(Dispatcher dispatcher, Runnable runnable) {
        this.owner = dispatcher;
        this.task = runnable;
    }

    public final void run() {
        this.owner.pendingTasks.remove(this.task);
        Dispatcher.runTask(this.owner, this.task);
    }
}
