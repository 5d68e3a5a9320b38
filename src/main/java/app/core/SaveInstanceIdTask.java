package app.core;

final class SaveInstanceIdTask
        implements Runnable {

    final String instanceId;

    SaveInstanceIdTask(String instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Saves instanceId under "prefixed_instance_id_key" in the sdk preferences.
     */
    public final void run() {
        PrefStore prefs = PrefsManager.getInstance().getSdkPrefs();
        // Null check: a null store throws here, before any edit.
        prefs.getClass();
        CacheEditor editor = new CacheEditor(prefs);
        editor.putString("prefixed_instance_id_key", instanceId);
        PrefsManager.applyEditor(editor);
    }
}
