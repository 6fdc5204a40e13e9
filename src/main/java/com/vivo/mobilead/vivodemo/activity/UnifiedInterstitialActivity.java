/*
 * Loads interstitial ads in video or image form and shows them through one shared
 * UnifiedVivoInterstitialAd field. Position ids for both forms are read from SettingSp at
 * construction, with Constants defaults. requestInterVideo builds video params with back-url info
 * and loads; the listener's onAdReady then calls showVideoAd, so a load is followed by display
 * without a separate show call. The onClick switch maps layout button ids to the same load and
 * show methods, and mediaListener only logs playback events.
 */
package com.vivo.mobilead.vivodemo.activity;

import android.util.Log;
import android.view.View;

import com.jlt.org.candy.Candy;
import com.rise.qmhlxq.vivo.R;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.vivodemo.util.Constants;
import com.vivo.mobilead.vivodemo.util.SettingSp;

public class UnifiedInterstitialActivity {
    private static final String TAG = UnifiedInterstitialActivity.class.getSimpleName();
    private AdParams imageAdParams;
    private AdParams videoAdParams;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    /**
     * Both ids are fixed when the object is created, so a settings change needs a new instance to
     * take effect.
     */
    private String videoPosId = SettingSp.getInstance().getStringValue(Constants.ConfigureKey.VIDEO_INTERSTITIAL_POSITION_ID, Constants.DefaultConfigValue.VIDEO_INTERSTITIAL_POSITION_ID);
    private String imagePosId = SettingSp.getInstance().getStringValue(Constants.ConfigureKey.INTERSTITIAL_POSITION_ID, Constants.DefaultConfigValue.INTERSTITIAL_POSITION_ID);


    /**
     * Image and video loads share this listener, and its callbacks receive nothing saying which
     * form is ready.
     */
    private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady(boolean b) {
            Log.i(TAG, "onAdReady");
            // Always takes the video show path, whichever load created vivoInterstitialAd.
            showVideoAd();
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed:" + vivoAdError.toString());
        }
    };

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart");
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
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };

    public void requestInterVideo(){
        AdParams.Builder adParamBuild = new AdParams.Builder(videoPosId);
        String backUrlPackage = "vivobrowser://browser.vivo.com";
        String buttonName = "testabcdteststststststtsst";
        // Back-url info is attached to the video params only; the image params built in
        // loadImageAd carry none.
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUrlPackage, buttonName);
        adParamBuild.setBackUrlInfo(backUrlInfo);
        videoAdParams = adParamBuild.build();

        // videoAdParams is set only here, so requestInterVideo must run before the onClick path
        // calls loadVideoAd.
        loadVideoAd();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_load_image:
                loadImageAd();
                break;
            case R.id.btn_show_image:
                showImageAd();
                break;
            case R.id.btn_load_video:
                loadVideoAd();
                break;
            case R.id.btn_show_video:
                showVideoAd();
                break;
        }
    }

    private void loadVideoAd() {
        // Each load replaces the shared ad object, so a show call acts on whichever form was
        // loaded last.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(Candy.app, videoAdParams, adListener);
        // Only video loads get the media listener; image loads have none.
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    private void showVideoAd() {
        // The field stays null until some load has run.
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(Candy.app);
        }
    }

    private void loadImageAd() {
        // Image params are rebuilt from imagePosId on every image load.
        imageAdParams = new AdParams.Builder(imagePosId).build();
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(Candy.app, imageAdParams, adListener);
        vivoInterstitialAd.loadAd();
    }

    private void showImageAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

}
