package com.appbrain.internal;

/**
 * The SDK's central singleton. For now only the part app.core calls: AppLog's logger.
 */
public final class AdConfig implements app.core.ResultHandler {

    public void log(int level, String message) {
    }
}
