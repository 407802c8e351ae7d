package com.bridetra.platform.single.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The platform's preferences: the last login and the bound card.
 */
public class ad {
    private final SharedPreferences prefs;

    private ad(Context context) {
        prefs = context.getSharedPreferences("dk_single_sdk", Context.MODE_PRIVATE);
    }

    public static ad a(Context context) {
        return new ad(context);
    }

    public String a(String key) {
        return prefs.getString(key, "");
    }

    public int a(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void b(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void b(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
