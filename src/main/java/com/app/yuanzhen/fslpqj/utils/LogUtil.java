/*
 * Logs errors under one tag, with null shown as empty.
 */
package com.app.yuanzhen.fslpqj.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "fslpqj";

    public static void e(String msg) {
        Log.e(TAG, StrUtil.nullToStr(msg));
    }
}
