/*
 * Declares no methods; FullScreenContentCallback only holds and null-checks an instance of it.
 */
package com.veltavo.earthquake;

public interface OnAdFinishedListener 
{
}
