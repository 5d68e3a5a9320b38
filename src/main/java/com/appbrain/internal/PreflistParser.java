package com.appbrain.internal;

import android.util.Base64;

import app.core.AppLog;
import com.google.protobuf.Parser;

final class PreflistParser {

    /**
     * base64 must be non-null because trim() is called on it. Returns null for blank input or for
     * any failure to decode or parse. Flag 2 is Base64.NO_WRAP.
     */
    static Object parse(Parser registry, String base64) {
        Object parsedProto = null;
        if (!base64.trim().isEmpty()) {
            try {
                byte[] decoded = Base64.decode(base64, Base64.NO_WRAP);
                parsedProto = registry.parseFrom(decoded);
            } catch (Exception e) {
                AppLog.info("Couldn't decode proto in preflist " + e.getMessage());
            }
        }
        return parsedProto;
    }
}
