/*
 * Empty implementation of the OnAdFinishedListener interface, declaring no members.
 */
package com.veltavo.earthquake;

final class NoOpFinishedListener implements OnAdFinishedListener {
}
