package com.app.yuanzhen.fslpqj.components.net;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Gets a reply's body on the main thread. After a failed call, response is null and the body is
 * NetUtil's failure reply.
 */
public interface NetCallBack {
    void onResponse(String result, Call call, Response response, NetPackageParams packageParams);
}
