package com.jlt.org.candy;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.vivodemo.activity.BaseActivity;
import com.vivo.mobilead.vivodemo.activity.RewardVideoActivity;
import com.vivo.mobilead.vivodemo.activity.UnifiedBannerActivity;
import com.vivo.mobilead.vivodemo.activity.UnifiedInterstitialActivity;
import com.vivo.unionsdk.channel.ChannelInfoManager;
import com.vivo.unionsdk.config.UnionConfigManager;

/**
 * The launcher activity: holds the ad container at the bottom of the screen and the ad helpers
 * that ADUtil's calls start.
 */
public class Candy extends BaseActivity {
    public static Candy app;

    /** Which rewarded video is playing; read when the video is closed. */
    public int adIndex;
    public FrameLayout mAdContainer;

    RewardVideoActivity rewardVideo;
    UnifiedBannerActivity banner;
    UnifiedInterstitialActivity interstitial;

    @Override
    protected void doInit() {
        app = this;
        mAdContainer = addAdContainer(Gravity.BOTTOM);

        rewardVideo = new RewardVideoActivity();
        banner = new UnifiedBannerActivity();
        interstitial = new UnifiedInterstitialActivity();
        banner.requestBanner();

        ChannelInfoManager.getInstance().init(this);
        UnionConfigManager.getInstance().init(this);
    }

    /** Adds an empty ad container, as wide as the screen, at this gravity. */
    public FrameLayout addAdContainer(int gravity) {
        FrameLayout container = new FrameLayout(this);
        addContentView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return container;
    }
}
