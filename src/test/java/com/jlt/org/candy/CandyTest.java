/*
 * Launches the game activity under Robolectric and checks the banner, rewarded video and
 * interstitial through the ad container, the toasts and the log tags. runOnUiThread runs at once
 * on the main thread, so each ADUtil call has finished before the next assertion.
 */
package com.jlt.org.candy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rise.qmhlxq.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CandyTest {

    /**
     * Writes text into the same "setting" file that SettingSp reads; it uses commit rather than
     * apply so that the value is there before launch.
     */
    private static void store(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    private static Candy launch() {
        return Robolectric.buildActivity(Candy.class).setup().get();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private static View bannerAfter(Candy candy, int seconds) {
        // Advances the main looper's clock and runs any banner work due by then; exactly one child
        // means a refresh replaces the banner instead of adding one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        assertEquals(1, candy.mAdContainer.getChildCount());
        return candy.mAdContainer.getChildAt(0);
    }

    @Test
    public void launchPutsTheBannerAtTheBottomAndRefreshesItEvery15Seconds() {
        Candy candy = launch();
        assertSame(candy, Candy.app);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) candy.mAdContainer.getLayoutParams()).gravity);
        View first = bannerAfter(candy, 0);
        assertTrue(((TextView) first).getText().length() > 0);
        // The same view after 14 more seconds and a new one after 1 more, so the refresh lands at
        // 15 seconds.
        assertSame(first, bannerAfter(candy, 14));
        assertNotSame(first, bannerAfter(candy, 1));
    }

    @Test
    public void storedBannerTimeIsParsedAndReplacesTheDefault() {
        // The stored text "30" replaces the default: the banner holds through 29 seconds and
        // changes at 30.
        store("banner_ad_time", "30");
        Candy candy = launch();
        View first = bannerAfter(candy, 0);
        assertSame(first, bannerAfter(candy, 29));
        assertNotSame(first, bannerAfter(candy, 1));
    }

    @Test
    public void rewardedVideoGivesDiamondsByIndexAndHandsOtherIndicesToTheGame() {
        launch();
        ADUtil.requestVideoAd(ADUtil.Video_GameWZQDBCoin);
        // Indices 1 and 2 each log a change of 5, and index 3 one of 10, in that order under the
        // SysUtil tag.
        assertEquals("恭喜你获得5颗钻石", ShadowToast.getTextOfLatestToast());
        ADUtil.requestVideoAd(ADUtil.Video_GameWZQCoinLow5);
        ADUtil.requestVideoAd(ADUtil.Video_GameWZQCoinLow10);
        assertEquals("恭喜你获得10颗钻石", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("nativeChangePropDiamond 5", "nativeChangePropDiamond 5",
                "nativeChangePropDiamond 10"), logs("SysUtil"));

        // An index outside the three constants reaches the game through the JavaCallCpp log and
        // adds no SysUtil entry.
        ADUtil.requestVideoAd(42);
        assertEquals(List.of("showVideoSuccess 42"), logs("JavaCallCpp"));
        assertEquals(3, logs("SysUtil").size());
    }

    @Test
    public void replayPlaysTheLoadedVideoAgainAndNothingBeforeARequest() {
        launch();
        // Playing before any request logs nothing; after a request for index 3, playing again
        // grants the reward a second time, which gives two SysUtil entries.
        ADUtil.playVideoAd();
        assertTrue(logs("RewardVideoActivity").isEmpty());

        ADUtil.requestVideoAd(ADUtil.Video_GameWZQCoinLow10);
        ADUtil.playVideoAd();
        assertEquals(2, logs("SysUtil").size());
    }

    @Test
    public void emptyVideoPositionIdFailsTheRequest() {
        // An empty stored position id makes the request fail with a toast and grant nothing.
        store("video_position_id", "");
        launch();
        ADUtil.requestVideoAd(ADUtil.Video_GameWZQDBCoin);
        assertEquals("广告请求失败", ShadowToast.getTextOfLatestToast());
        assertTrue(logs("SysUtil").isEmpty());
    }

    @Test
    public void interstitialVideoAndImageAdsShowWhenReady() {
        Candy candy = launch();
        ADUtil.requestInterVideo();
        // The interstitial video runs through ready, show, start, completion and close; the image
        // ad, started by a click carrying the image button's id, skips the two video steps.
        assertEquals(List.of("onAdReady", "onAdShow", "onVideoStart", "onVideoCompletion", "onAdClose"),
                logs("UnifiedInterstitialActivity"));

        ShadowLog.clear();
        View button = new View(candy);
        button.setId(R.id.btn_load_image);
        candy.interstitial.onClick(button);
        assertEquals(List.of("onAdReady", "onAdShow", "onAdClose"), logs("UnifiedInterstitialActivity"));
    }

    @Test
    public void emptyImagePositionIdFailsTheImageAd() {
        // With an empty image position id, the image ad logs a single failure and nothing else.
        store("interstitial_position_id", "");
        Candy candy = launch();
        View button = new View(candy);
        button.setId(R.id.btn_load_image);
        candy.interstitial.onClick(button);
        List<String> logs = logs("UnifiedInterstitialActivity");
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).startsWith("onAdFailed:"));
    }
}
