// Stand-in for the ad SDK's unified banner (the ad service is not rebuilt): a load fails at once on
// an empty position id, else hands a placeholder view (a word on a solid colour); with a refresh
// interval it loads again after that many seconds until destroy().
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reload = this::loadAd;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(params.getPositionId())) {
            listener.onAdFailed(new VivoAdError(VivoAdError.EMPTY_POSITION_ID, "empty position id"));
            return;
        }
        TextView view = new TextView(activity);
        view.setText("广告 AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1E, 0x3A, 0x8A));
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        listener.onAdReady(view);
        listener.onAdShow();
        if (params.getRefreshIntervalSeconds() > 0) {
            handler.postDelayed(reload, params.getRefreshIntervalSeconds() * 1000L);
        }
    }

    public void destroy() {
        handler.removeCallbacks(reload);
    }
}
