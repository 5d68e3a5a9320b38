package com.appbrain.internal;

import app.settings.EnvelopeMessage;
import app.settings.EnvelopeMessageBuilder;

/** The ping: puts the refresh flag in the stats batch, which is sent within 10 seconds. */
final class ConfigRefresher implements Runnable {
	final ConfigManager owner;

	ConfigRefresher(ConfigManager owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		// setVisible sets the envelope's refresh flag (field 4), which asks for the server's
		// settings.
		EnvelopeMessageBuilder builder = ConfigManager.newEventConfigBuilder();
		builder.setVisible();
		ConfigManager.sendEnvelope((EnvelopeMessage) builder.build());
		ConfigManager.schedule(owner, 10000L);
	}
}
