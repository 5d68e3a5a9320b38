package app.core;

import android.util.Base64;

import java.security.SecureRandom;

final class InstanceIdSupplier
implements ValueSupplier {
	InstanceIdSupplier() {
	}

	@Override
	public final Object get() {
		PrefStore prefStore = PrefsManager.getInstance().getSdkPrefs();
		String id = prefStore.getString("prefixed_instance_id_key", null);
		// 9 random bytes encode to 12 Base64 characters without padding, so the id is 14
		// characters with "2:".
		if (id == null) {
			byte[] bytes = new byte[9];
			new SecureRandom().nextBytes(bytes);
			id = "2:" + Base64.encodeToString(bytes,
				Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
			// Saved in the background. The new id is returned before it is stored.
			BackgroundTask.runInBackground(new SaveInstanceIdTask(id));
		}
		return id;
	}
}
