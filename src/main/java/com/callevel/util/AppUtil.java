/*
 * Reads and writes private string preferences by file and key, and hashes text to lowercase MD5
 * hex over its UTF-8 bytes.
 */
package com.callevel.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppUtil {

    /**
     * 读取保存的字符串，未保存时返回空串
     */
    public static String getPreference(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setPreference(Context context, String file, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes synchronously before returning; its success flag is not checked.
        editor.commit();
    }

    /**
     * MD5，小写十六进制
     */
    public static String digest(String text) throws NoSuchAlgorithmException {
        byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // b & 0xff turns the signed byte into 0 to 255, and %02x pads it to two digits. Byte
            // -1 gives ff and byte 10 gives 0a, so the 16-byte digest is always 32 characters.
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
