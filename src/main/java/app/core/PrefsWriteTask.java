package app.core;

final class PrefsWriteTask
        implements Runnable {

    final PrefStore prefs;

    PrefsWriteTask(PrefStore prefstore) {
        prefs = prefstore;
    }

    /**
     * Write failures are logged with the file name and never rethrown.
     */
    public final void run() {
        try {
            PrefStore prefstore = prefs;
            PrefStore.writeToFile(prefstore, prefstore.file);
        } catch (Exception exception) {
            AppLog.error((new StringBuilder()).append("Couldn't write to ").append
                    (prefs.file).toString(), exception);
        }
    }
}
