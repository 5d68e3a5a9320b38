package com.appbrain.internal;

import android.util.Base64;

import app.core.AppLog;
import com.google.protobuf.Parser;

final class PreflistParser {

    /**
     * base64 must be non-null because trim() is called on it. Returns null for blank input or for
     * any failure to decode or parse.
     */
    static Object parse(Parser parser, String base64) {
        Object parsed = null;
        if (!base64.trim().isEmpty()) {
            try {
                byte[] decoded = Base64.decode(base64, Base64.NO_WRAP);
                parsed = parser.parseFrom(decoded);
            } catch (Exception e) {
                AppLog.info("Couldn't decode proto in preflist " + e.getMessage());
            }
        }
        return parsed;
    }
}
