package app.core;

final class SaveInstanceIdTask
        implements Runnable {

    final String instanceId;

    SaveInstanceIdTask(String s) {
        instanceId = s;
    }

    /**
     * Saves instanceId under "prefixed_instance_id_key" in the sdk preferences.
     */
    public final void run() {
        String instanceId1 = instanceId;
        PrefStore prefstore = PrefsManager.getInstance().getSdkPrefs();
        // Null check: a null store throws here, before any edit.
        prefstore.getClass();
        CacheEditor editor = new CacheEditor(prefstore);
        editor.putString("prefixed_instance_id_key", instanceId1);
        PrefsManager.applyEditor(editor);
    }
}
