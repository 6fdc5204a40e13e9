/*
 * Fetches SDK configuration for a game package from a server and tells registered listeners when
 * config is ready. It skips the fetch when the package is blacklisted or the last update is newer
 * than the stored interval. init builds the ConfigStore, listener list and main-thread Handler, so
 * it must run before any other call. requestConfig queues the listener, runs both checks, then
 * either notifies at once or calls fetchRemoteConfig, which hands the request to HttpClient with
 * ResponseCallback and ErrorCallback. getConfig reads values from the same ConfigStore.
 */
package com.vivo.unionsdk.config;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.vivo.unionsdk.RequestConfig;
import com.vivo.unionsdk.SdkPreferences;
import com.vivo.unionsdk.manager.AccountManager;
import com.vivo.unionsdk.net.HttpClient;
import com.vivo.unionsdk.utils.DeviceUtils;
import com.vivo.unionsdk.utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class UnionConfigManager {

    Context context;
    /**
     * Set to true as each fetch starts.
     */
    boolean requesting;
    List<ConfigUpdateListener> callbacks;
    ConfigStore configStore;


    public interface ConfigUpdateListener {
        void onConfigUpdated();
    }

    private static class InstanceHolder {
        private static final UnionConfigManager instance = new UnionConfigManager();
    }

    public static UnionConfigManager getInstance() {
        return InstanceHolder.instance;
    }

    private UnionConfigManager() {

    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        configStore = new ConfigStore(this.context);
        callbacks = new Vector<>();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Reads through the store created in init, so a call before init throws NullPointerException.
     */
    public String getConfig(String key, String defaultValue) {
        return configStore.getString(key, defaultValue);
    }

    public void requestConfig(String pkgName, ConfigUpdateListener listener) {

        Logger.debug("UnionConfigManager", "gamePkg:" + pkgName);

        if (listener != null) {
            callbacks.add(listener);
        }
        //黑名单中的应用不请求配置
        boolean requestConfig = true;
        // The blacklist is one stored string tested with contains, so any package name that
        // appears inside it matches; an empty or null pkgName never matches.
        String blackListString = configStore.getString("blacklist", "");
        if (!TextUtils.isEmpty(pkgName)&&blackListString.contains(pkgName)) {

            Logger.debug("UnionConfigManager", "blackList app");
            requestConfig = false;

        }
        //拉取服务端配置
        long lastUpdateTime = SdkPreferences.getInstance(context).getLastUpdateTime();
        try {

            // The interval is stored as minutes in text, defaulting to 60; e.g. "30" gives 30 ×
            // 60000 = 1,800,000 ms. A fetch is due when lastUpdateTime plus that span is at or
            // before now, and with lastUpdateTime 0 it is due on any real clock. If parsing fails,
            // the catch leaves requestConfig as the blacklist check set it, so no interval
            // applies.
            long intervalMinute = Integer.parseInt(configStore.getString("interval", String.valueOf(defaultIntervalMinutes)));
            long intervalTime = intervalMinute * intervalUnitMillis;
            Logger.debug("UnionConfigManager", "commonConfig intervalTime : " + intervalTime);
            Logger.debug("UnionConfigManager", "commonConfig lastUpdateTime : " + lastUpdateTime);
            Logger.debug("UnionConfigManager", "commonConfig currentTime : " + System.currentTimeMillis());
            requestConfig = requestConfig && (lastUpdateTime + intervalTime) <= System.currentTimeMillis();

        } catch (Exception e) {
            Logger.error("UnionConfigManager", "requestConfig: interval error " + e);
        }

        // Blacklisted or not yet due: listeners are notified and no fetch is made.
        if (!requestConfig) {
            notifyCallbacks();
            return;
        }

        // A past fetch means stored config exists, so listeners are notified before the fetch
        // starts; on a first fetch nothing is posted here.
        if (lastUpdateTime != 0L) {
            //之前有拉取过配置,直接回调成功
            notifyCallbacks();
        }
        fetchRemoteConfig(pkgName);
    }

    /**
     * Fallback interval in minutes, and the milliseconds per minute used to convert it.
     */
    private static long defaultIntervalMinutes = 60L;
    private static long intervalUnitMillis = 60000L;

    private Handler mainHandler;

    final void notifyCallbacks() {
        // Posts ConfigSyncTask to the main looper, so listeners are never called inside
        // requestConfig itself; mainHandler exists only after init.
        mainHandler.post(new ConfigSyncTask(this));
    }

    private void fetchRemoteConfig(String pkgName) {
        requesting = true;
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("configType", "sdk");
        paramMap.put("packageName", pkgName);
        // The three ids from ConfigStore are sent only on Android 10 (Q) and later; older versions
        // leave them out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ConfigStore configStore = new ConfigStore(context);
            paramMap.put("vaid", configStore.getString("vaid", ""));
            paramMap.put("oaid", configStore.getString("oaid", ""));
            paramMap.put("aaid", configStore.getString("aaid", ""));
        }
        // The IMEI, encoded by RequestConfig.encode, is added only when the login flag in the
        // default SharedPreferences is true.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("com.vivo.unionsdk.IS_LOGIN", false)) {
            paramMap.put("imei", RequestConfig.encode(DeviceUtils.getImei(context)));
        }
        // The open id is sent on every request, whatever AccountManager returns.
        paramMap.put("openid", AccountManager.getInstance().getOpenId());
        HttpClient.request(RequestConfig.url, paramMap, new ResponseCallback(this), new ErrorCallback(context));
    }
}
