// Stand-in for the ad SDK's unified interstitial, image or video (the ad service is not rebuilt):
// a load fails at once on an empty position id, else is ready; a show of a loaded ad plays its
// callbacks through.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;
    private boolean loaded;
    private boolean video;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(false);
    }

    public void loadVideoAd() {
        load(true);
    }

    private void load(boolean isVideo) {
        if (TextUtils.isEmpty(params.getPositionId())) {
            listener.onAdFailed(new VivoAdError(VivoAdError.EMPTY_POSITION_ID, "empty position id"));
            return;
        }
        loaded = true;
        video = isVideo;
        listener.onAdReady(isVideo);
    }

    public void showAd() {
        if (!loaded) {
            return;
        }
        listener.onAdShow();
        if (video && mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoCompletion();
        }
        listener.onAdClose();
    }

    public void showVideoAd(Activity activity) {
        showAd();
    }
}
