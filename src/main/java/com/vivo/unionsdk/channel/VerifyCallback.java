package com.vivo.unionsdk.channel;

import com.vivo.unionsdk.SdkPreferences;

/**
 * Takes the channel check's answer: stores the mode and the config, then answers the waiting
 * callbacks.
 */
class VerifyCallback implements ChannelInfoManager.ChannelInfoListener {
    private final ChannelInfoManager manager;

    VerifyCallback(ChannelInfoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int channelMode, String config) {
        manager.channelMode = channelMode;
        SdkPreferences.getInstance(manager.context).setChannelMode(channelMode);
        manager.cachedChannel = config;
        SdkPreferences.getInstance(manager.context).setChannelConfig(config);
        manager.notifyCallbacks(config);
    }
}
