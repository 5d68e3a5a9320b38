package com.appbrain.internal;

import android.content.Context;

import java.io.IOException;

import adid.AdIdClient;
import adid.AdIdInfo;
import services.ServicesUnavailableException;

final class StatusLoader {
    static TaggedValue load(Context context) throws IOException {
        try {
            AdIdInfo info = AdIdClient.getInfo(context);
            return new TaggedValue(info.getId(), info.isTrackingLimited());
        } catch (ServicesUnavailableException unused) {
            throw new IllegalStateException();
        }
    }
}
