// Stand-in for the ad SDK's old rewarded video ad (the ad service is not rebuilt): a load fails at
// once on an empty position id, else is ready; a show of a loaded ad plays its callbacks through.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private boolean loaded;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(params.positionId)) {
            listener.onAdFailed("empty position id");
            return;
        }
        loaded = true;
        listener.onAdLoad();
    }

    public void showAd(Activity activity) {
        if (!loaded) {
            return;
        }
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onVideoCloseAfterComplete();
    }
}
