/*
 * Screen with a load button and a show button for a unified rewarded video ad, reporting ad and
 * playback events through log lines and showTip messages. doInit sets the activity_video layout
 * and wires both buttons to onClick. A load builds fresh params from the SettingSp position id
 * plus back-url info, creates a new ad bound to this activity, attaches mediaListener and starts
 * loading; a show displays it only if a load was started. Loading does not show the ad by itself,
 * and onRewardVerify only logs.
 */
package com.vivo.mobilead.vivodemo.activity;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.rise.qmhlxq.vivo.R;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.vivodemo.util.Constants;
import com.vivo.mobilead.vivodemo.util.SettingSp;

public class UnifiedRewardVideoActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = UnifiedRewardVideoActivity.class.getSimpleName();

    private Button btnLoad;
    private Button btnShow;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    /**
     * Each callback logs, and all but onRewardVerify also show a tip; onAdFailed adds the error
     * code and message.
     */
    private UnifiedVivoRewardVideoAdListener adListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
            showTip("广告展示成功");
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
            showTip("广告加载成功");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed:" + vivoAdError.toString());
            showTip("广告加载失败:" + vivoAdError.getCode() + "  " + vivoAdError.getMsg());

        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
            showTip("广告被点击");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose");
            showTip("广告被关闭");
        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
        }
    };

    /**
     * Pause, play and cached only log, while start, error and completion also show a tip.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart");
            showTip("开始播放视频广告");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause....");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay....");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.toString());
            showTip("视频播放错误");
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion");
            showTip("视频播放完成");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };

    @Override
    protected void doInit() {
        // The layout must be set before findViewById, or the buttons come back null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_video);
        btnLoad = findViewById(R.id.btn_load);
        btnShow = findViewById(R.id.btn_show);
        btnLoad.setOnClickListener(this);
        btnShow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_load) {
            // Settings are read on every load tap, so a changed position id takes effect on the
            // next load.
            String posId = SettingSp.getInstance().getStringValue(Constants.ConfigureKey.VIDEO_POSITION_ID, Constants.DefaultConfigValue.VIDEO_POSITION_ID);
            AdParams.Builder adParamBuild = new AdParams.Builder(posId);
            String backUrlPackage = "vivobrowser://browser.vivo.com";
            String buttonName = "testabcdteststststststtsst";
            BackUrlInfo backUrlInfo = new BackUrlInfo(backUrlPackage, buttonName);
            adParamBuild.setBackUrlInfo(backUrlInfo);

            // Each load tap creates a new ad object that replaces the previous one, so showAd acts
            // on the latest.
            vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(this, adParamBuild.build(), adListener);
            vivoRewardVideoAd.setMediaListener(mediaListener);
            vivoRewardVideoAd.loadAd();

        } else if (v.getId() == R.id.btn_show) {
            // Tapping show before any load does nothing.
            if (vivoRewardVideoAd != null) {
                vivoRewardVideoAd.showAd(this);
            }
        }
    }

}
