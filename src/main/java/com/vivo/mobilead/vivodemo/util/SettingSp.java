/*
 * Wraps the "setting" preferences file as one process-wide instance, which BaseActivity.onCreate
 * replaces on each start; getInt parses the stored text.
 */
package com.vivo.mobilead.vivodemo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored settings, read with the keys of Constants.ConfigureKey. Values are stored as text.
 */
public class SettingSp {
    private static SettingSp instance;
    private final SharedPreferences sp;

    private SettingSp(Context context) {
        sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SettingSp(context);
    }

    public static SettingSp getInstance() {
        return instance;
    }

    public String getStringValue(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        // Values are text, so "30" gives 30; a missing key gives the default, while an empty or
        // non-numeric text makes parseInt throw NumberFormatException.
        String value = sp.getString(key, null);
        return value == null ? defaultValue : Integer.parseInt(value);
    }
}
