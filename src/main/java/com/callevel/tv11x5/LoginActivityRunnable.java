package com.callevel.tv11x5;

import com.ali.fixHelper;

/**
 * Task for LoginActivity, reached through outer.
 */
class LoginActivityRunnable implements Runnable {
    LoginActivity outer;

    // Binds the native method bodies of this class by index
    static {
        fixHelper.fixfunc(new int[]{3348, 3349});
    }

    LoginActivityRunnable(LoginActivity a) {
        outer = a;
    }

    // 保存了竖屏时旋转界面
    @Override
    public void run() {
        if (Orientation.isPortrait(outer)) {
            outer.setRotation();
        }
    }

}
