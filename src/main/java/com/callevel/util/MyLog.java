/*
 * Debug logger that writes at error level only while the public sDebug flag is true; the flag
 * starts false, so nothing is logged unless other code sets it.
 */
package com.callevel.util;

import android.util.Log;

import com.ali.fixHelper;

public class MyLog {

    static {
        fixHelper.fixfunc(new int[]{1058, 1});
        __clinit__();
    }

    // Static field initialization, run after the native registration above.
    static void __clinit__() {
        sDebug = false;
    }

    public static void showLog(String key, String msg) {
        if (sDebug) {
            Log.e(key, msg);
        }
    }

    public static boolean sDebug;

    public MyLog() {
    }

}
