package com.bridetra.platform.single.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The platform's preferences: the last login and the bound card.
 */
public class Prefs {
    private final SharedPreferences prefs;

    private Prefs(Context context) {
        prefs = context.getSharedPreferences("dk_single_sdk", Context.MODE_PRIVATE);
    }

    public static Prefs of(Context context) {
        return new Prefs(context);
    }

    public String get(String key) {
        return prefs.getString(key, "");
    }

    public int get(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
