/*
 * Callback that StatsManager.update calls after storing new settings.
 */
package com.appbrain.internal;

public interface RefreshListener {
    void onRefresh();
}
