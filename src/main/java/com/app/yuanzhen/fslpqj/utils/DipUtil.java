/*
 * Pixel helpers that resize a view through its layout params, convert dp to px and read the
 * display size.
 */
package com.app.yuanzhen.fslpqj.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class DipUtil {

    public static void setViewWidthHeightSame(View view, int size) {
        // The view must already have layout params, from a parent or from inflation.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
    }

    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // and with 0.5 added it becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowWidth(Context context) {
        // Display width in pixels, which changes with orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
