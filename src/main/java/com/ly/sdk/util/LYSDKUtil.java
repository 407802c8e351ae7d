package com.ly.sdk.util;

import android.util.Log;

import org.json.JSONObject;

public class LYSDKUtil {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static String makeLoginCallbackResultMsg(String uid, String token) {
        return "{\"uid\":" + JSONObject.quote(uid) + ",\"token\":" + JSONObject.quote(token) + "}";
    }

    public static String makePayCallbackResultMsg(String orderId, String msg) {
        return "{\"orderId\":" + JSONObject.quote(orderId) + ",\"msg\":" + JSONObject.quote(msg) + "}";
    }
}
