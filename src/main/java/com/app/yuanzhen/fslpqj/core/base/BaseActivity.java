/*
 * Base for the app's screens. onCreate prepares shared state (UserSharedper, the screen width, a
 * NetUtil and the app preferences) before the subclass hooks run. The class also supplies login, a
 * progress dialog built on first use, toasts and small view helpers. A subclass passes this as the
 * callback to mNetUtil, and it overrides the two-argument onResponse, telling replies apart by the
 * tag in packageParams. The login dialog uses its own callback, which stores the uid it gets back.
 */
package com.app.yuanzhen.fslpqj.core.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.yuanzhen.fslpqj.R;
import com.app.yuanzhen.fslpqj.components.net.NetCallBack;
import com.app.yuanzhen.fslpqj.components.net.NetHelper;
import com.app.yuanzhen.fslpqj.components.net.NetPackageParams;
import com.app.yuanzhen.fslpqj.components.net.NetUtil;
import com.app.yuanzhen.fslpqj.core.Config;
import com.app.yuanzhen.fslpqj.sharedprefer.UserSharedper;
import com.app.yuanzhen.fslpqj.ui.dialogs.LoginDialog;
import com.app.yuanzhen.fslpqj.utils.DipUtil;
import com.app.yuanzhen.fslpqj.utils.StrUtil;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * onCreate runs iniData, then iniView; a subclass sets its content view in either. Replies to
 * mNetUtil's requests arrive at onResponse(String, NetPackageParams).
 */
public class BaseActivity extends Activity implements NetCallBack {
    /**
     * Screen width in pixels, read once in onCreate.
     */
    protected int mWidth;
    protected NetUtil mNetUtil;
    protected SharedPreferences mAppSharedper;
    private ProgressDialog mLoadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any UserSharedper.getInstance call, including isLogin and the uid that
        // NetUtil adds to every request.
        UserSharedper.init(this);
        mWidth = DipUtil.getWindowWidth(this);
        mNetUtil = new NetUtil();
        mAppSharedper = getSharedPreferences(Config.Common.SHARE_APP_NAME, MODE_PRIVATE);
        // Because iniData runs first, data prepared there is ready when iniView builds the views.
        iniData();
        iniView();
    }

    protected void iniData() {
    }

    protected void iniView() {
    }

    public boolean isLogin() {
        // Logged in means the stored uid is non-empty.
        return !StrUtil.isEmpty(UserSharedper.getInstance().getUid());
    }

    /**
     * Its done button logs in through the quick login and stores the user id; cancel leaves the
     * user logged out.
     */
    public void showLoginDialog() {
        LoginDialog dialog = new LoginDialog(this);
        dialog.setmDialogLisTener(new LoginDialog.CustomDialogLisTener() {
            @Override
            public void onClick(int flag) {
                // Only flag 1 starts the login request; any other flag does nothing.
                if (flag == 1) {
                    showLoadDialog();
                    mNetUtil.loadDataPost(new NetPackageParams(Config.Url.UrlQuickLogin,
                            new HashMap<String, String>(), 0), new NetCallBack() {
                        @Override
                        public void onResponse(String result, Call call, Response response, NetPackageParams packageParams) {
                            // Hidden before the reply is checked, so the dialog also closes on
                            // failure.
                            hideLoadDialog();
                            String uid = NetHelper.getContentByJson(result, "uid");
                            // Login succeeds only with code 200 and a non-empty uid. NetUtil's
                            // failure reply has code -1, so its desc becomes the toast.
                            if (NetHelper.getResultByJson(result) != 200 || StrUtil.isEmpty(uid)) {
                                showShortToast(NetHelper.getDescByJson(result));
                            } else {
                                // Once stored, this uid goes with every later NetUtil request.
                                UserSharedper.getInstance().setUid(uid);
                                showShortToast("登录成功");
                            }
                        }
                    });
                }
            }
        });
        dialog.showDialog();
    }

    public void showLoadDialog() {
        // Built once and then reused. It is shown only when not already visible, so repeated calls
        // don't stack dialogs.
        if (mLoadDialog == null) {
            mLoadDialog = new ProgressDialog(this);
            mLoadDialog.setMessage("加载中…");
        }
        if (!mLoadDialog.isShowing()) {
            mLoadDialog.show();
        }
    }

    public void hideLoadDialog() {
        // Calling this before any showLoadDialog does nothing.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A null desc shows as empty text. resId must name a TextView in the current layout.
     */
    protected void setTv(int resId, String desc) {
        ((TextView) findViewById(resId)).setText(StrUtil.nullToStr(desc));
    }

    protected void skipActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void showEmptyView() {
        // The subclass's layout must contain a view with id empty_view.
        findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
    }

    protected void hideEmptyView() {
        findViewById(R.id.empty_view).setVisibility(View.GONE);
    }

    @Override
    public void onResponse(String result, Call call, Response response, NetPackageParams packageParams) {
        // The call and response are dropped, and only the body and the request's params are passed
        // on.
        onResponse(result, packageParams);
    }

    public void onResponse(String result, NetPackageParams packageParams) {
    }
}
