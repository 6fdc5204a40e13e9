package com.vivo.unionsdk.open;

/**
 * Receives the channel, or the channel's config once it is checked; null when there is none.
 */
public interface ChannelInfoCallback {
    void onReadResult(String channelInfo);
}
