package com.appbrain.internal;

import app.settings.UserEvent;

/** Tells whether an automatic-interstitial rule applies to the event that triggered it. */
interface ActivityFilter {
    boolean matches(UserEvent userEvent);
}
