/*
 * Checks that a banner helper made directly, after the game activity is launched, leaves one view
 * in Candy's ad container and that onDestroy leaves none.
 */
package com.vivo.mobilead.vivodemo.activity;

import static org.junit.Assert.assertEquals;

import com.jlt.org.candy.Candy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnifiedBannerActivityTest {

    @Test
    public void destroyTakesTheBannerOffTheScreen() {
        Candy candy = Robolectric.buildActivity(Candy.class).setup().get();
        UnifiedBannerActivity banner = new UnifiedBannerActivity();
        banner.requestBanner();
        assertEquals(1, candy.mAdContainer.getChildCount());
        banner.onDestroy();
        assertEquals(0, candy.mAdContainer.getChildCount());
    }
}
