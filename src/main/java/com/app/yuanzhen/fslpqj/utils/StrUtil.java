/*
 * String helpers that tolerate null: an emptiness check, null to empty, and parsing that falls
 * back to 0.
 */
package com.app.yuanzhen.fslpqj.utils;

public class StrUtil {

    public static boolean isEmpty(String str) {
        // Whitespace is not empty, so " " returns false.
        return str == null || str.length() == 0;
    }

    public static String nullToStr(String str) {
        return str == null ? "" : str;
    }

    /**
     * An empty or unreadable value counts as 0.
     */
    public static float nullToFloat(String str) {
        try {
            // trim lets " 3.5 " parse. A null input throws inside the try and gives 0.
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int nullToInt(String str) {
        try {
            // "3.5" is not an int, so it gives 0.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
