package com.vivo.unionsdk.config;

import com.vivo.unionsdk.SdkPreferences;
import com.vivo.unionsdk.net.HttpClient;
import com.vivo.unionsdk.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Stores each key of the config server's JSON answer, records the time of the update, ends the
 * request and tells the listeners.
 */
class ResponseCallback implements HttpClient.ResponseListener {
    private final UnionConfigManager manager;

    ResponseCallback(UnionConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String body) {
        try {
            JSONObject json = new JSONObject(body);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                manager.configStore.putString(key, json.getString(key));
            }
            SdkPreferences.getInstance(manager.context).setLastUpdateTime(System.currentTimeMillis());
        } catch (JSONException e) {
            Logger.error("UnionConfigManager", "bad config answer: " + e);
        }
        manager.requesting = false;
        manager.notifyCallbacks();
    }
}
