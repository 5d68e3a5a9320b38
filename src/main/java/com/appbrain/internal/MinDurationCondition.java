/*
 * Filter that matches when the held duration reaches the event's comeback timeout, which counts as
 * at least 5000 ms.
 */
package com.appbrain.internal;

import app.settings.UserEvent;

final class MinDurationCondition implements ActivityFilter {
    final long minDuration;

    MinDurationCondition(long minDuration) {
        this.minDuration = minDuration;
    }

    @Override
    public final boolean matches(UserEvent event) {
        // A timeout of 2000 ms still demands 5000 ms; a timeout of 8000 ms demands 8000 ms.
        long effectiveDuration = Math.max(event.getComebackInfo().getTimeoutMillis(), 5000L);
        return minDuration >= effectiveDuration;
    }
}
