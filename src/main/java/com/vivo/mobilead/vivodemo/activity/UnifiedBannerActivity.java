/*
 * Loads a banner ad and places its view into one of three containers: top and middle containers
 * created through Candy.app.addAdContainer, or Candy.app.mAdContainer at the bottom. requestBanner
 * builds AdParams from the default banner position id and a refresh interval from SettingSp, then
 * loadAd creates the ad. The listener's onAdReady stores the view and moves it straight to the
 * bottom container. bannerView holds at most one pending view, and each show method clears it
 * after adding, so a view is added only once; onDestroy releases the ad and empties all three
 * containers.
 */
package com.vivo.mobilead.vivodemo.activity;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.jlt.org.candy.Candy;
import com.rise.qmhlxq.vivo.R;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.vivodemo.util.Constants;
import com.vivo.mobilead.vivodemo.util.SettingSp;

public class UnifiedBannerActivity {
    private static final String TAG = UnifiedBannerActivity.class.getSimpleName();

    private AdParams adParams;
    private UnifiedVivoBannerAd vivoBannerAd;
    /**
     * These containers are created when this object is constructed, so Candy.app must already
     * exist by then.
     */
    private FrameLayout flContainerTop = Candy.app.addAdContainer(Gravity.TOP);
    private FrameLayout flContainerMiddle = Candy.app.addAdContainer(Gravity.CENTER_VERTICAL);
    private FrameLayout flContainerBottom = Candy.app.mAdContainer;
    /**
     * The interval in seconds is read once at construction, so later SettingSp changes don't reach
     * requestBanner.
     */
    private int refreshInterval = SettingSp.getInstance().getInt(Constants.ConfigureKey.BANNER_AD_TIME, Constants.DefaultConfigValue.BANNER_AD_TIME);
    private View bannerView;

    private UnifiedVivoBannerAdListener vivoBannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(View view) {
            bannerView = view;
            // Clearing first keeps only the newest banner in the bottom container.
            Candy.app.mAdContainer.removeAllViews();
            showBottomAd();
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdReady");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {

        }

        @Override
        public void onAdClick() {

        }

        @Override
        public void onAdClose() {

        }
    };

    public void requestBanner(){
        // The position id is the Constants default, not read from SettingSp the way the interval
        // is.
        AdParams.Builder adParamBuild = new AdParams.Builder(Constants.DefaultConfigValue.BANNER_POSITION_ID);
        adParamBuild.setRefreshIntervalSeconds(refreshInterval);
        adParams = adParamBuild.build();

        // adParams must be built before loadAd, which passes it to the ad constructor.
        loadAd();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_load:
                loadAd();
                break;

            case R.id.btn_show_top:
                showTopAd();
                break;

            case R.id.btn_show_middle:
                showMiddleAd();
                break;

            case R.id.btn_show_bottom:
                showBottomAd();
                break;
        }
    }

    protected void onDestroy() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        flContainerTop.removeAllViews();
        flContainerMiddle.removeAllViews();
        flContainerBottom.removeAllViews();
    }

    private void loadAd() {
        // Destroys the previous ad before replacing it, so only one banner ad object is live.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(Candy.app, adParams, vivoBannerAdListener);
        vivoBannerAd.loadAd();
    }

    private void showTopAd() {
        if (bannerView != null) {
            flContainerTop.addView(bannerView);
            // Clearing the field keeps the same view from being added to a second parent.
            bannerView = null;
        }
    }

    private void showMiddleAd() {
        if (bannerView != null) {
            flContainerMiddle.addView(bannerView);
            bannerView = null;
        }
    }

    private void showBottomAd() {
        if (bannerView != null) {
            // Adds to Candy.app.mAdContainer directly, which is the container flContainerBottom
            // also holds.
            Candy.app.mAdContainer.addView(bannerView);
            bannerView = null;
        }
    }

}
