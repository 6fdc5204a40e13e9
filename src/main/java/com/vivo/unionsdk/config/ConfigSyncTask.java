package com.vivo.unionsdk.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs on the main thread: tells each queued listener that the config is there, then takes them
 * off the queue.
 */
class ConfigSyncTask implements Runnable {
    private final UnionConfigManager manager;

    ConfigSyncTask(UnionConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        List<UnionConfigManager.ConfigUpdateListener> queued = new ArrayList<>(manager.callbacks);
        for (UnionConfigManager.ConfigUpdateListener listener : queued) {
            listener.onConfigUpdated();
        }
        manager.callbacks.removeAll(queued);
    }
}
