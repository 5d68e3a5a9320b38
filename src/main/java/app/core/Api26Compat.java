/*
 * Adds notification support for API 26. The builder and the channel share one channel id, so
 * notifications built here post to the channel that createNotificationChannel creates at low
 * importance. The instant-app check asks the package manager and ignores its context.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

@TargetApi(26)
public class Api26Compat extends Api20Compat {

	@Override
	public final Notification.Builder createNotificationBuilder(Context context) {
		return new Notification.Builder(context, "appbrain_channel");
	}

	@Override
	public final void createNotificationChannel(Context context, String title, String description) {
		NotificationChannel channel = new NotificationChannel("appbrain_channel", title,
				NotificationManager.IMPORTANCE_LOW);
		channel.setDescription(description);
		NotificationManager manager =
				context.getSystemService(NotificationManager.class);
		manager.createNotificationChannel(channel);
	}

	@Override
	public final boolean computeInstantApp(Context context) {
		return PackageQueries.getPackageManager().isInstantApp();
	}
}
