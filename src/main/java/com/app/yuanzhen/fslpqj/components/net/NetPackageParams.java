package com.app.yuanzhen.fslpqj.components.net;

import com.app.yuanzhen.fslpqj.utils.StrUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * One request: its url, its form params and the tag that tells its reply apart.
 */
public class NetPackageParams {
    private final String url;
    private final HashMap<String, String> params;
    private final int mTag;

    public NetPackageParams(String url, HashMap<String, String> params, int tag) {
        this.url = url;
        this.params = params;
        this.mTag = tag;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The url with its params as a query, for the log.
     */
    public String getUrlFull() {
        StringBuilder full = new StringBuilder(url);
        char sep = '?';
        for (Map.Entry<String, String> entry : params.entrySet()) {
            full.append(sep).append(entry.getKey()).append('=').append(StrUtil.nullToStr(entry.getValue()));
            sep = '&';
        }
        return full.toString();
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public int getmTag() {
        return mTag;
    }
}
