/*
 * Reads and writes the SDK's channel, mode, config and fetch time in the "union_sdk" preferences
 * file. Each getInstance call makes a new wrapper over that same file, so all state lives in the
 * file and not in the object.
 */
package com.vivo.unionsdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own stored state: the channel read from the package, its mode and config, and when
 * the config was last fetched.
 */
public class SdkPreferences {
    private static final String CHANNEL_INFO = "channel_info";
    private static final String CHANNEL_MODE = "channel_mode";
    private static final String CHANNEL_CONFIG = "channel_config";
    private static final String LAST_UPDATE_TIME = "last_update_time";

    private final SharedPreferences sp;

    private SdkPreferences(Context context) {
        sp = context.getSharedPreferences("union_sdk", Context.MODE_PRIVATE);
    }

    public static SdkPreferences getInstance(Context context) {
        return new SdkPreferences(context);
    }

    public String getChannelInfo() {
        return sp.getString(CHANNEL_INFO, null);
    }

    public void setChannelInfo(String channelInfo) {
        sp.edit().putString(CHANNEL_INFO, channelInfo).apply();
    }

    public int getChannelMode() {
        // 0 when no mode was stored, the same value a failed channel check reports.
        return sp.getInt(CHANNEL_MODE, 0);
    }

    public void setChannelMode(int channelMode) {
        sp.edit().putInt(CHANNEL_MODE, channelMode).apply();
    }

    public String getChannelConfig() {
        return sp.getString(CHANNEL_CONFIG, null);
    }

    /**
     * Writing null removes the key under the preferences rules, so getChannelConfig then returns
     * null again.
     */
    public void setChannelConfig(String config) {
        sp.edit().putString(CHANNEL_CONFIG, config).apply();
    }

    public long getLastUpdateTime() {
        // 0 means the config was never fetched.
        return sp.getLong(LAST_UPDATE_TIME, 0L);
    }

    public void setLastUpdateTime(long time) {
        sp.edit().putLong(LAST_UPDATE_TIME, time).apply();
    }
}
