package com.appbrain;

/**
 * Marks the classes the SDK's ProGuard rules keep under their names, with their members (the
 * offerwall's JavaScript bridge).
 */
public interface KeepClass {
}
