package com.ly.sdk.unit;

import android.content.Context;

/**
 * Base of a channel unit: keeps the context and the init flag. The unit overrides the do* calls.
 */
public class LYSDKUnit {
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
        sContext = context;
    }

    public void doLogin(String params) {
    }

    public void doLogout(String params) {
    }

    public boolean isLogined(String params) {
        return false;
    }

    public void doReport(String params) {
    }

    public void doPay(String params) {
    }

    public void doResume() {
    }

    public void doPause() {
    }

    public void doStop() {
    }

    public void doDestory() {
    }

    public void doExit() {
    }
}
