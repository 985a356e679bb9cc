/*
 * Applies WebActivity's layout rotation when either portrait angle is saved; otherwise it leaves
 * the layout as it is.
 */
package com.callevel.tv11x5;

/**
 * 竖屏已保存时旋转网页界面
 */
class WebRotationRunnable implements Runnable {
    private final WebActivity activity;

    WebRotationRunnable(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (Orientation.isPortrait(activity)) {
            activity.applyLayoutRotation();
        }
    }
}
