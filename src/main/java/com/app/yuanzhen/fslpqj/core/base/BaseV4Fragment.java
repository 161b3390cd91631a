/*
 * Base for fragments. onCreate records the screen width and creates the fragment's own NetUtil,
 * and the helper methods forward to the host activity. The host must be a BaseActivity, and the
 * fragment must be attached when those helpers are called. Replies to requests sent with this
 * fragment as the callback arrive at onResponse, which does nothing unless overridden.
 */
package com.app.yuanzhen.fslpqj.core.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.app.yuanzhen.fslpqj.components.net.NetCallBack;
import com.app.yuanzhen.fslpqj.components.net.NetPackageParams;
import com.app.yuanzhen.fslpqj.components.net.NetUtil;
import com.app.yuanzhen.fslpqj.utils.DipUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A fragment of a BaseActivity: login, the load dialog and toasts are its activity's.
 */
public class BaseV4Fragment extends Fragment implements NetCallBack {
    protected View mView;
    protected int mWidth;
    protected NetUtil mNetUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is attached before onCreate, so getActivity is set here.
        mWidth = DipUtil.getWindowWidth(getActivity());
        mNetUtil = new NetUtil();
    }

    private BaseActivity getBaseActivity() {
        // The cast throws when the host is not a BaseActivity, and the method returns null once
        // the fragment is detached.
        return (BaseActivity) getActivity();
    }

    public boolean isLogin() {
        return getBaseActivity().isLogin();
    }

    public void showLoginDialog() {
        getBaseActivity().showLoginDialog();
    }

    public void showLoadDialog() {
        getBaseActivity().showLoadDialog();
    }

    public void hideLoadDialog() {
        getBaseActivity().hideLoadDialog();
    }

    public void showShortToast(String msg) {
        getBaseActivity().showShortToast(msg);
    }

    @Override
    public void onResponse(String result, Call call, Response response, NetPackageParams packageParams) {
    }
}
