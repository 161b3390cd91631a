package com.app.yuanzhen.fslpqj.components.net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Reads the envelope of a reply: {"code":200,"desc":"…","content":{…}}.
 */
public class NetHelper {

    /**
     * The reply's code, -1 when the reply can't be read.
     */
    public static int getResultByJson(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonObject().get("code").getAsInt();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static String getDescByJson(String json) {
        try {
            JsonElement desc = JsonParser.parseString(json).getAsJsonObject().get("desc");
            return desc == null || desc.isJsonNull() ? "" : desc.getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * A field of the reply's content, null when it is missing.
     */
    public static String getContentByJson(String json, String key) {
        try {
            JsonObject content = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("content");
            return content.get(key).getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
