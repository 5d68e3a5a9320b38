/*
 * Marks the ad spec as confirmed in AppAlertManager before launching it by label and kind, with no
 * context.
 */
package com.appbrain.internal;

import app.settings.ClientInfo;

final class PostLoadRunner implements Runnable {
    final ClientInfo adSpec;

    PostLoadRunner(ClientInfo adSpec) {
        this.adSpec = adSpec;
    }

    @Override
    public final void run() {
        AppAlertManager.setConfirmed(adSpec, true);
        AdLauncher.launch(null, adSpec.getLabel(), adSpec.getKind());
    }
}
