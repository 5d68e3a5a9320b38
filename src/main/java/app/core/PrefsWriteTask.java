/*
 * Writes a preference store to its file and logs any failure with the file path instead of
 * throwing.
 */
package app.core;

final class PrefsWriteTask
        implements Runnable {

    final PrefStore prefs;

    PrefsWriteTask(PrefStore prefs) {
        this.prefs = prefs;
    }

    public final void run() {
        try {
            PrefStore.writeToFile(prefs, prefs.file);
        } catch (Exception exception) {
            AppLog.error("Couldn't write to " + prefs.file, exception);
        }
    }
}
