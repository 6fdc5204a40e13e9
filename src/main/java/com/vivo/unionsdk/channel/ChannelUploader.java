package com.vivo.unionsdk.channel;

import com.vivo.unionsdk.RequestConfig;
import com.vivo.unionsdk.net.HttpClient;
import com.vivo.unionsdk.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the package and its channel to the channel check; its JSON answer gives the mode and the
 * config. A failed check reports mode 0 and no config.
 */
class ChannelUploader {

    static void upload(String pkgName, String channel, final ChannelInfoManager.ChannelInfoListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("packageName", pkgName);
        params.put("channel", channel);
        HttpClient.request(RequestConfig.channelUrl, params, body -> {
            try {
                JSONObject json = new JSONObject(body);
                listener.onResult(json.optInt("mode"), json.optString("config", null));
            } catch (JSONException e) {
                Logger.error("ChannelUploader", "bad answer: " + e);
                listener.onResult(0, null);
            }
        }, e -> {
            Logger.error("ChannelUploader", "upload failed: " + e);
            listener.onResult(0, null);
        });
    }
}
