package com.appbrain.internal;

import types.RecommendationProvider;

/** StatsManager's recommendation provider; nothing asks it for anything yet. */
final class ServiceHolder implements RecommendationProvider {
}
