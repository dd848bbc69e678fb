/*
 * Joins a value's bytes with a key's bytes and returns the combined array as Base64 text.
 */
package com.ralmerex.app.util;

import android.util.Base64;

import org.apache.commons.lang3.ArrayUtils;

public class SecurityUtils {
    /**
     * Bytes use the platform default charset and flag 0 is DEFAULT mode, so "ab" with key "c"
     * gives bytes 61 62 63 and "YWJj" plus a trailing line break.
     */
    public static String encodeBase64(String value, String key) {
        byte[] v = value.getBytes();
        byte[] k = key.getBytes();
        byte[] result = ArrayUtils.addAll(v, k);
        return Base64.encodeToString(result, 0);
    }

    public static String decodeBase64(String value, String key) {
        byte[] v = value.getBytes();
        byte[] k = key.getBytes();
        byte[] result = ArrayUtils.addAll(v, k);
        return Base64.encodeToString(result, 0);
    }
}
