package app.core;

final class DelayedRunner implements Runnable {

    final Dispatcher owner;
    final Runnable task;
    final long delay;

    DelayedRunner(Dispatcher o, Runnable t, long d) {
        owner = o;
        task = t;
        delay = d;
    }

    @Override
    public final void run() {
        // Defers Dispatcher.runTaskDelayed with the stored delay.
        Dispatcher.runTaskDelayed(owner, task, delay);
    }
}
