/*
 * Handles WebActivity's orientation menu: the chosen item is saved through Orientation.save.
 * Either portrait item rotates the layout, and landscape resets the view with id login.
 */
package com.callevel.tv11x5;

import android.content.DialogInterface;

/**
 * 菜单：切换横屏或竖屏
 */
class WebOrientationListener implements DialogInterface.OnClickListener {
    private final WebActivity activity;

    WebOrientationListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (Orientation.save(activity, which)) {
            activity.applyLayoutRotation();
        } else {
            Orientation.reset(activity.findViewById(R.id.login));
        }
    }
}
