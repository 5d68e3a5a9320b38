/*
 * What a screen host exposes: its arguments, activity, loading, ready and closed states, and a way
 * to close it.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.os.Bundle;

public interface AppBrainScreen {
  Bundle getArguments();
  boolean isLoading();
  void close();
  boolean isReady();
  Activity getActivity();
  boolean isClosed();
}
