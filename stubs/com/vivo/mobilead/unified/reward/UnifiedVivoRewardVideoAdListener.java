// Stand-in for the ad SDK's rewarded video listener (the ad service is not rebuilt).
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
    void onAdShow();

    void onAdReady();

    void onAdFailed(VivoAdError error);

    void onAdClick();

    void onAdClose();

    void onRewardVerify();
}
