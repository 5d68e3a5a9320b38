/*
 * Lookup table for BackgroundTask.execute: entry 1 selects the already-running error and entry 2
 * the already-executed error; other entries stay 0 and raise nothing.
 */
package app.core;

final class TaskStatusMap {
    static final int[] ordinals = new int[androidx.fragment.app.IntEnums.values(3).length];

    static {
        try {
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
