/*
 * Saves a given instance id into the SDK preferences under a fixed key.
 */
package app.core;

import java.util.Objects;

final class SaveInstanceIdTask
        implements Runnable {

    final String instanceId;

    SaveInstanceIdTask(String instanceId) {
        this.instanceId = instanceId;
    }

    public final void run() {
        PrefStore prefs = PrefsManager.getInstance().getSdkPrefs();
        // A null store throws here, before any edit.
        Objects.requireNonNull(prefs);
        CacheEditor editor = new CacheEditor(prefs);
        editor.putString("prefixed_instance_id_key", instanceId);
        PrefsManager.applyEditor(editor);
    }
}
