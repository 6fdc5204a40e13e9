package com.vivo.unionsdk.channel;

import com.vivo.unionsdk.open.ChannelInfoCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs on the main thread: hands the config to each queued callback, then takes them off the
 * queue.
 */
class CallbackRunnable implements Runnable {
    private final ChannelInfoManager manager;
    private final String config;

    CallbackRunnable(ChannelInfoManager manager, String config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public void run() {
        List<ChannelInfoCallback> queued = new ArrayList<>(manager.callbacks);
        for (ChannelInfoCallback callback : queued) {
            callback.onReadResult(config);
        }
        manager.callbacks.removeAll(queued);
    }
}
