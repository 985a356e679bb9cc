/*
 * Applies ForgetActivity's layout rotation when either portrait angle is saved, and does nothing
 * for landscape or an unset value.
 */
package com.callevel.tv11x5;

/**
 * 竖屏已保存时旋转找回密码界面
 */
class ForgetRotationRunnable implements Runnable {
    private final ForgetActivity activity;

    ForgetRotationRunnable(ForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (Orientation.isPortrait(activity)) {
            activity.applyLayoutRotation();
        }
    }
}
