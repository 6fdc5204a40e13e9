package com.jlt.org.candy;

/**
 * The calls that the game's native side makes to start an ad, and the rewarded video indices.
 */
public class ADUtil {
    public static final int Video_GameWZQDBCoin = 1;
    public static final int Video_GameWZQCoinLow5 = 2;
    public static final int Video_GameWZQCoinLow10 = 3;

    public static void requestVideoAd(final int index) {
        Candy.app.runOnUiThread(() -> {
            Candy.app.adIndex = index;
            Candy.app.rewardVideo.requestVideoAd();
        });
    }

    public static void playVideoAd() {
        Candy.app.runOnUiThread(() -> Candy.app.rewardVideo.playVideoAd());
    }

    public static void requestInterVideo() {
        Candy.app.runOnUiThread(() -> Candy.app.interstitial.requestInterVideo());
    }
}
