package com.vivo.unionsdk.config;

import android.content.Context;

import com.vivo.unionsdk.net.HttpClient;
import com.vivo.unionsdk.utils.Logger;

/**
 * A failed config request: the listeners are told all the same and read what is stored.
 */
class ErrorCallback implements HttpClient.ErrorListener {
    private final Context context;

    ErrorCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onError(Exception e) {
        Logger.error("UnionConfigManager", "config request of " + context.getPackageName() + " failed: " + e);
        UnionConfigManager manager = UnionConfigManager.getInstance();
        manager.requesting = false;
        manager.notifyCallbacks();
    }
}
