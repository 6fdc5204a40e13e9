// Stand-in for the ad SDK's listener of the old rewarded video ad (the ad service is not rebuilt).
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String reason);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoError(String reason);

    void onFrequency();

    void onNetError(String reason);

    void onRequestLimit();

    void onVideoCached();

    void onRewardVerify();
}
