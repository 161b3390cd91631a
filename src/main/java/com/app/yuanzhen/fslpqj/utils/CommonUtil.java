package com.app.yuanzhen.fslpqj.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class CommonUtil {

    public static boolean isApplicationAvilible(Context context, String packageName) {
        try {
            // Flag 0 asks only for basic info. A missing package throws NameNotFoundException,
            // which counts as not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openApplication(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // Null when the package is missing or has no launcher activity; nothing starts then.
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
