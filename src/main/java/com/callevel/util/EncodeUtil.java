/*
 * Turns a string into single-line Base64 of its UTF-8 bytes.
 */
package com.callevel.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class EncodeUtil {

    /**
     * UTF-8 字节的 Base64，不换行
     */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
