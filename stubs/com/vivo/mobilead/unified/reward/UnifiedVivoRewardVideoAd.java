// Stand-in for the ad SDK's unified rewarded video (the ad service is not rebuilt): a load fails
// at once on an empty position id, else is ready; a show of a loaded ad plays its callbacks through.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private boolean loaded;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(params.getPositionId())) {
            listener.onAdFailed(new VivoAdError(VivoAdError.EMPTY_POSITION_ID, "empty position id"));
            return;
        }
        loaded = true;
        listener.onAdReady();
    }

    public void showAd(Activity activity) {
        if (!loaded) {
            return;
        }
        listener.onAdShow();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoCompletion();
        }
        listener.onRewardVerify();
        listener.onAdClose();
    }
}
