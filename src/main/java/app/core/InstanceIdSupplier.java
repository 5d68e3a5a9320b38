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
		String string = prefStore.getString("prefixed_instance_id_key", null);
		// 9 random bytes encode to 12 Base64 characters. Flags 11 mean no padding, no line wrap
		// and URL-safe, so the id is 14 characters with "2:".
		if (string == null) {
			byte[] arrby = new byte[9];
			SecureRandom secureRandom = new SecureRandom();
			secureRandom.nextBytes(arrby);
			string = new StringBuilder("2:").append(
				Base64.encodeToString(arrby, 11)).toString();
			// Saved in the background. The new id is returned before it is stored.
			BackgroundTask.runInBackground(new SaveInstanceIdTask(string));
		}
		return string;
	}
}
