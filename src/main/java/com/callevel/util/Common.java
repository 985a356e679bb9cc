/*
 * Static helpers that convert between dip and pixels using the display density and cache the
 * screen size in dip. They also map one character byte to a small number and provide a shared
 * two-digit number format.
 */
package com.callevel.util;

import android.content.Context;

import com.ali.fixHelper;

import java.text.DecimalFormat;

public class Common {

    static {
        fixHelper.fixfunc(new int[]{3268, 1});
        __clinit__();
    }

    // Static field initialization, run after the native registration above.
    static void __clinit__() {
        // The fields are declared further down without initializers; adding initializers there
        // would run after this method and overwrite these values.
        mWidthDip = 0;
        mHeightDip = 0;
        // The pattern "00" pads to at least two digits, so 5 gives "05" and 123 gives "123".
        sDecimalFormat = new DecimalFormat("00");
    }

    /**
     * dip转换成像素
     * 
     * @param context
     * @param dpValue
     * @return
     */
    public static float dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // No rounding is done, so 10 dp at density 1.5 gives 15.0 px.
        return (dpValue * scale);
    }

    /**
     * 像素转换成dip
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest value: 100 px at density 1.5 is 66.67,
        // which gives 67.
        return (int) (pxValue / scale + 0.5f);
    }

    private static int mWidthDip;

    private static int mHeightDip;

    public static int getWidthDip(Context context) {
        // 0 means not yet computed. The first context's metrics are then cached for the process
        // and later calls ignore their context; for example, 1080 px at density 3.0 gives 360.
        if (mWidthDip == 0) {
            float px = context.getResources().getDisplayMetrics().density;
            float width = context.getResources().getDisplayMetrics().widthPixels;

            mWidthDip = (int) ((width / px) + 0.5f);
        }
        return mWidthDip;
    }

    public static int getHeightDip(Context context) {
        if (mHeightDip == 0) {
            float px = context.getResources().getDisplayMetrics().density;
            float height = context.getResources().getDisplayMetrics().heightPixels;

            mHeightDip = (int) ((height / px) + 0.5f);
        }
        return mHeightDip;
    }

    public static int byteToInt(byte b) {
        int num = 0;
        // '1' to '9' map to 1 to 9, and 'A' to 'B' map to 10 to 11; for example, 'B' (66) gives 66
        // - 65 + 10 = 11. Any other byte, '0' included, gives 0.
        if (b >= '1' && b <= '9') {
            num = b - 48;
        } else if (b >= 'A' && b <= 'B') {
            num = b - 65 + 10;
        }
        return num;
    }

    public static DecimalFormat sDecimalFormat;

    public Common() {
    }

}
