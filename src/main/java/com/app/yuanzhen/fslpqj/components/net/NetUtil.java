/*
 * Sends form POST requests through one shared OkHttp client and hands each reply's body to a
 * NetCallBack. loadDataPost copies the request's params into a form, turning null values into
 * empty strings, adds the stored uid and enqueues the call. A network failure and a body that
 * can't be read both become FAILURE_REPLY, which has the server's envelope shape. Each NetUtil
 * owns a main-looper Handler, and results are posted there from whichever OkHttp thread finished
 * the call.
 */
package com.app.yuanzhen.fslpqj.components.net;

import android.os.Handler;
import android.os.Looper;

import com.app.yuanzhen.fslpqj.core.Config;
import com.app.yuanzhen.fslpqj.sharedprefer.UserSharedper;
import com.app.yuanzhen.fslpqj.utils.StrUtil;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts a request's params as a form, with the logged-in user's id, and hands the reply's body to
 * the callback on the main thread.
 */
public class NetUtil {
    /**
     * Its code of -1 equals what NetHelper.getResultByJson returns for an unreadable reply, so a
     * caller checking for 200 treats both the same.
     */
    public static final String FAILURE_REPLY = "{\"code\":-1,\"desc\":\"网络连接失败，请检查网络\"}";

    /**
     * Shared by every NetUtil; callTimeout limits the whole call, from connecting to reading the
     * body, to Config.Common.CnnTime milliseconds.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .callTimeout(Config.Common.CnnTime, TimeUnit.MILLISECONDS)
            .build();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void loadDataPost(final NetPackageParams packageParams, final NetCallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : packageParams.getParams().entrySet()) {
            form.add(entry.getKey(), StrUtil.nullToStr(entry.getValue()));
        }
        // Needs UserSharedper.init to have run, as BaseActivity.onCreate does; the uid is empty
        // when nobody is logged in.
        form.add("uid", UserSharedper.getInstance().getUid());
        Request request = new Request.Builder().url(packageParams.getUrl()).post(form.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(FAILURE_REPLY, call, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read here on the background thread, because reading it can
                    // block.
                    deliver(response.body().string(), call, response);
                } catch (IOException e) {
                    // A body that fails to read still yields the failure reply, but the response
                    // is passed on with it.
                    deliver(FAILURE_REPLY, call, response);
                }
            }

            private void deliver(final String result, final Call call, final Response response) {
                // Posting moves the callback onto the main thread, so it may touch views.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onResponse(result, call, response, packageParams);
                    }
                });
            }
        });
    }
}
