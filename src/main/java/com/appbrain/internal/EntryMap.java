package com.appbrain.internal;

import java.util.LinkedHashMap;

/** RequestTimestamps' entries in the order they were last registered. */
final class EntryMap extends LinkedHashMap {
}
