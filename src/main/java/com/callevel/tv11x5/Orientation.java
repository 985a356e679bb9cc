/*
 * Stores the orientation choice under config/landscape and applies it to a root view. rotate turns
 * the container by 90 or 270 degrees, gives it the screen size with width and height swapped, and
 * centres it; reset undoes all three.
 */
package com.callevel.tv11x5;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.callevel.util.AppUtil;

/**
 * 屏幕方向设置：配置文件 config 的 landscape，"0" 横屏（未设置时），"90"/"270" 竖屏。
 * 菜单的三项依次为横屏、竖屏（90）、竖屏（270）。
 */
final class Orientation {

    private static final String[] ANGLES = {"0", "90", "270"};

    private Orientation() {
    }

    /**
     * 保存菜单第 which 项，竖屏时返回 true
     */
    static boolean save(Context context, int which) {
        // which must be 0, 1 or 2; any other value makes the array index throw.
        AppUtil.setPreference(context, "config", "landscape", ANGLES[which]);
        return which != 0;
    }

    static boolean isPortrait(Context context) {
        String angle = AppUtil.getPreference(context, "config", "landscape");
        // An unset key reads as the empty string, so it counts as landscape.
        return ANGLES[1].equals(angle) || ANGLES[2].equals(angle);
    }

    /**
     * 竖屏：按保存的角度旋转容器，宽高互换后移到屏幕中央（容器须在竖直、不居中子项的 LinearLayout 中）
     */
    static void rotate(View root, int screenWidth, int screenHeight) {
        // Any saved value other than 90 gives 270.
        root.setRotation(ANGLES[1].equals(AppUtil.getPreference(root.getContext(), "config", "landscape")) ? 90 : 270);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenHeight, screenWidth);
        layoutParams.gravity = Gravity.CENTER;
        root.setLayoutParams(layoutParams);
        // On a 1920 by 1080 screen, the container becomes 1080 wide and 1920 high and is shifted
        // by (1080 - 1920) / 2 = -420 px.
        root.setTranslationY((screenHeight - screenWidth) / 2);
    }

    /**
     * 横屏：取消旋转，容器恢复全屏
     */
    static void reset(View root) {
        root.setRotation(0);
        root.setTranslationY(0);
        root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }
}
