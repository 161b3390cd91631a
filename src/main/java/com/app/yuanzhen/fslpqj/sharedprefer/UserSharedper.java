package com.app.yuanzhen.fslpqj.sharedprefer;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.yuanzhen.fslpqj.core.Config;

/**
 * The user's settings, in the SharedPreferences Config.Common.SHARE_USER_NAME. BaseActivity calls
 * init before anything asks for the instance.
 */
public class UserSharedper {
    private static final String KEY_UID = "uid";
    private static final String KEY_VIP = "isvip";
    private static UserSharedper instance;
    private final SharedPreferences mPreferences;

    private UserSharedper(Context context) {
        mPreferences = context.getSharedPreferences(Config.Common.SHARE_USER_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new UserSharedper(context.getApplicationContext());
    }

    public static UserSharedper getInstance() {
        return instance;
    }

    /**
     * The logged-in user's id, "" when nobody is logged in.
     */
    public String getUid() {
        return mPreferences.getString(KEY_UID, "");
    }

    public void setUid(String uid) {
        mPreferences.edit().putString(KEY_UID, uid).apply();
    }

    public boolean isVip() {
        return mPreferences.getBoolean(KEY_VIP, false);
    }
}
