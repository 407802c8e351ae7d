package com.ly.sdk.mgr;

import android.app.Activity;

import com.ly.sdk.unit.LYSDKUnit;
import com.ly.sdk.unit.LYSDKUnitBaiDu;

/**
 * Entry point for the game: makes the channel unit and hands its results back to the game.
 */
public class LYSDKManager {
    /**
     * The game's side: receives the result of each unit call.
     */
    public interface Callback {
        void onResult(String function, boolean success, int code, String msg);
    }

    private static final LYSDKManager instance = new LYSDKManager();
    private Activity activity;
    private Callback callback;
    private LYSDKUnit unit;

    public static LYSDKManager getInstance() {
        return instance;
    }

    public void init(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        unit = new LYSDKUnitBaiDu(activity);
    }

    public LYSDKUnit getUnit() {
        return unit;
    }

    public void runOnUiThread(Runnable runnable) {
        activity.runOnUiThread(runnable);
    }

    public void nativeCallback(String function, boolean success, int code, String msg) {
        callback.onResult(function, success, code, msg);
    }
}
