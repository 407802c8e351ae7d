package com.bridetra.platform.single.callback;

/**
 * Receives each platform answer as JSON text.
 */
public interface IDKSDKCallBack {
    void onResponse(String paramString);
}
