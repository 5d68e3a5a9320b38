package app.core;

final class ExecuteRunner implements Runnable {

    final Dispatcher owner;
    final Runnable task;

    ExecuteRunner(Dispatcher o, Runnable r) {
        owner = o;
        task = r;
    }

    @Override
    public final void run() {
        // Defers Dispatcher.runTask so it runs wherever this Runnable is posted.
        Dispatcher.runTask(owner, task);
    }
}
