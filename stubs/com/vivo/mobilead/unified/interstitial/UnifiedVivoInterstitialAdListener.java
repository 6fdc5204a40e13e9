// Stand-in for the ad SDK's interstitial listener (the ad service is not rebuilt).
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoInterstitialAdListener {
    void onAdReady(boolean isVideo);

    void onAdClick();

    void onAdShow();

    void onAdClose();

    void onAdFailed(VivoAdError error);
}
