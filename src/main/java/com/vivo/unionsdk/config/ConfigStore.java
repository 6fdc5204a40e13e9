/*
 * Keeps the config server's key/value pairs as text in the "union_config" preferences file;
 * ResponseCallback writes them, and reads go straight to the file.
 */
package com.vivo.unionsdk.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The config values that the config server sent, by key.
 */
class ConfigStore {
    private final SharedPreferences sp;

    ConfigStore(Context context) {
        sp = context.getSharedPreferences("union_config", Context.MODE_PRIVATE);
    }

    String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
