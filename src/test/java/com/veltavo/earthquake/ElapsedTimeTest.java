/*
 * Checks ElapsedTime.formatAgo on millisecond spans: the argument caps how many units are printed,
 * largest first, so 90500 ms gives minutes and whole seconds with the half second dropped, and
 * zero gives an empty string.
 */
package com.veltavo.earthquake;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ElapsedTimeTest {
    @Test
    public void formatsUnitsDownToWholeSeconds() {
        assertEquals("1m 30s ago", new ElapsedTime(90500).formatAgo(10));
        assertEquals("45s ago", new ElapsedTime(45000).formatAgo(1));
        assertEquals("2h ago", new ElapsedTime(2 * 3600000L).formatAgo(1));
        assertEquals("2h 0m 0s ago", new ElapsedTime(2 * 3600000L).formatAgo(10));
        assertEquals("1mn 1wk ago", new ElapsedTime(38L * 24 * 3600000).formatAgo(2));
        assertEquals("", new ElapsedTime(0).formatAgo(1));
    }
}
