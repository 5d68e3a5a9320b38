package com.appbrain.internal;

import app.settings.EnvelopeMessage;
import app.settings.EventConfigBuilder;

/** Sends a cleared config message and schedules the next run after 10 seconds. */
final class ConfigRefresher implements Runnable {
	final ConfigManager owner;

	ConfigRefresher(ConfigManager owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		// Items are cleared before sending. Rescheduling afterwards makes this repeat every 10,000
		// ms.
		EventConfigBuilder builder = ConfigManager.newConfigBuilder();
		builder.clearItems();
		ConfigManager.sendConfig((EnvelopeMessage) builder.build());
		ConfigManager.scheduleRefresh(owner, 10000L);
	}
}
