/*
 * Requests a rewarded video ad for the position id stored in SettingSp, or a default, shows it as
 * soon as it loads, and grants a reward when the video is closed after finishing. requestVideoAd
 * builds a new VivoVideoAd bound to Candy.app and the shared listener; the listener's onAdLoad
 * calls showAd, so a load alone leads to display. The reward depends on Candy.app.adIndex, which
 * must be set before the video closes: three indexes add diamonds through SysUtil, and every other
 * index is passed to native code through JavaCallCpp.
 */
package com.vivo.mobilead.vivodemo.activity;

import android.util.Log;
import android.widget.Toast;

import com.jlt.org.candy.ADUtil;
import com.jlt.org.candy.Candy;
import com.jlt.org.candy.JavaCallCpp;
import com.qike.Util.SysUtil;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.mobilead.vivodemo.util.Constants;
import com.vivo.mobilead.vivodemo.util.SettingSp;

public class RewardVideoActivity {

    private static final String TAG = RewardVideoActivity.class.getSimpleName();

    /**
     * One listener is shared by every VivoVideoAd this object creates, and it reads mVivoVideoAd,
     * so it always acts on the most recently requested ad.
     */
    private VideoAdListener mVideoAdListener = new VideoAdListener() {
        @Override
        public void onAdLoad() {
            Log.v(TAG, "onAdLoad");
            // Showing here makes requestVideoAd a load-and-play call, so callers need not follow
            // it with playVideoAd.
            mVivoVideoAd.showAd(Candy.app);
        }

        @Override
        public void onAdFailed(String s) {
            Candy.app.showTip("广告请求失败");
            Log.v(TAG, "onAdFailed");
        }

        @Override
        public void onVideoStart() {
            Log.v(TAG, "onVideoStart");
        }

        @Override
        public void onVideoCompletion() {
            Log.v(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoClose(int i) {
            Log.v(TAG, "onVideoClose");
        }

        @Override
        public void onVideoCloseAfterComplete() {
            Log.v(TAG, "onVideoCloseAfterComplete");
            // Only a close after completion grants anything, while onVideoClose just logs. For
            // example, an adIndex equal to Video_GameWZQCoinLow10 adds 10 diamonds and shows a
            // toast, and an index matching none of the three goes to JavaCallCpp.showVideoSuccess
            // unchanged.
            if(Candy.app.adIndex == ADUtil.Video_GameWZQDBCoin){
                SysUtil.nativeChangePropDiamond(5);
                Toast.makeText(Candy.app, "恭喜你获得5颗钻石", Toast.LENGTH_SHORT).show();
            } else if(Candy.app.adIndex == ADUtil.Video_GameWZQCoinLow5){
                SysUtil.nativeChangePropDiamond(5);
                Toast.makeText(Candy.app, "恭喜你获得5颗钻石", Toast.LENGTH_SHORT).show();
            } else if(Candy.app.adIndex == ADUtil.Video_GameWZQCoinLow10){
                SysUtil.nativeChangePropDiamond(10);
                Toast.makeText(Candy.app, "恭喜你获得10颗钻石", Toast.LENGTH_SHORT).show();
            } else {
                JavaCallCpp.showVideoSuccess(Candy.app.adIndex);
            }
        }

        @Override
        public void onVideoError(String s) {
            Candy.app.showTip("视频播放错误");
            Log.v(TAG, "onVideoError");
        }

        @Override
        public void onFrequency() {
            Log.v(TAG, "onFrequency");
        }

        @Override
        public void onNetError(String s) {
            Log.v(TAG, "onNetError");
        }

        @Override
        public void onRequestLimit() {
            Log.v(TAG, "onRequestLimit");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
        }
    };

    private VivoVideoAd mVivoVideoAd;

    public void requestVideoAd() {
        // Uses the stored position id, or the Constants default when none is stored.
        String posId = SettingSp.getInstance().getStringValue(Constants.ConfigureKey.VIDEO_POSITION_ID, Constants.DefaultConfigValue.VIDEO_POSITION_ID);
        VideoAdParams.Builder adParamBuild = new VideoAdParams.Builder(posId);
        // Each request replaces any earlier ad object, so playVideoAd targets the latest one.
        mVivoVideoAd = new VivoVideoAd(Candy.app, adParamBuild.build(), mVideoAdListener);
        mVivoVideoAd.loadAd();
    }

    public void playVideoAd() {
        // Skips the call when requestVideoAd has never run.
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(Candy.app);
        }
    }

}
