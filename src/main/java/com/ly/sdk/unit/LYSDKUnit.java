package com.ly.sdk.unit;

import android.content.Context;

import com.ly.sdk.util.LYSDKUtil;

/**
 * Base of a channel unit: keeps the context and the init flag. The unit overrides the do* calls.
 */
public class LYSDKUnit {
    private static final String TAG = "LYSDKUnit";
    private Context sContext;
    private boolean inited = false;

    public LYSDKUnit(Context context) {
        sContext = context;
    }

    public Context getSContext() {
        return sContext;
    }

    public boolean isInited() {
        return inited;
    }

    public void setInited(boolean inited) {
        this.inited = inited;
    }

    public void doInit(Context context, String params) {
        LYSDKUtil.log(TAG, "doInit " + params);
        sContext = context;
    }

    public void doLogin(String params) {
        LYSDKUtil.log(TAG, "doLogin " + params);
    }

    public void doLogout(String params) {
        LYSDKUtil.log(TAG, "doLogout " + params);
    }

    public boolean isLogined(String params) {
        LYSDKUtil.log(TAG, "isLogined " + params);
        return false;
    }

    public void doReport(String params) {
        LYSDKUtil.log(TAG, "doReport " + params);
    }

    public void doPay(String params) {
        LYSDKUtil.log(TAG, "doPay");
    }

    public void doResume() {
        LYSDKUtil.log(TAG, "doResume");
    }

    public void doPause() {
        LYSDKUtil.log(TAG, "doPause");
    }

    public void doStop() {
        LYSDKUtil.log(TAG, "doStop");
    }

    public void doDestory() {
        LYSDKUtil.log(TAG, "doDestory");
    }

    public void doExit() {
        LYSDKUtil.log(TAG, "doExit");
    }
}
