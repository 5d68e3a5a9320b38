package com.veltavo.earthquake;

/**
 * Listener passed to ad SDK initialization; its callback does nothing.
 */
final class NoOpInitListener implements v1.b_2
{
    public final void a(){}
}
