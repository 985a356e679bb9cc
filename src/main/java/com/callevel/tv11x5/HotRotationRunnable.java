/*
 * Applies HotActivity's layout rotation when either portrait angle is saved; landscape or an unset
 * value leaves the layout untouched.
 */
package com.callevel.tv11x5;

/**
 * 竖屏已保存时旋转冷热号界面
 */
class HotRotationRunnable implements Runnable {
    private final HotActivity activity;

    HotRotationRunnable(HotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (Orientation.isPortrait(activity)) {
            activity.applyLayoutRotation();
        }
    }
}
