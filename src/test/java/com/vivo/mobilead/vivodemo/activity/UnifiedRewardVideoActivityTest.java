/*
 * Drives the demo rewarded video screen through its load and show buttons and checks the toasts it
 * shows.
 */
package com.vivo.mobilead.vivodemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;

import com.rise.qmhlxq.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnifiedRewardVideoActivityTest {

    @Test
    public void loadThenShowWalksTheTipsToClosed() {
        UnifiedRewardVideoActivity activity = Robolectric.setupActivity(UnifiedRewardVideoActivity.class);
        Button load = activity.findViewById(R.id.btn_load);
        Button show = activity.findViewById(R.id.btn_show);
        assertTrue(load.getText().length() > 0 && show.getText().length() > 0);

        // Show before any load does nothing, so no toast is counted yet.
        show.performClick();
        assertEquals(0, ShadowToast.shownToastCount());
        load.performClick();
        assertEquals("广告加载成功", ShadowToast.getTextOfLatestToast());
        show.performClick();
        // showedToast checks that each of the four playback tips appeared; the count of five is
        // the load tip plus these four, with the close tip last.
        for (String tip : new String[] {"广告展示成功", "开始播放视频广告", "视频播放完成", "广告被关闭"}) {
            assertTrue(tip, ShadowToast.showedToast(tip));
        }
        assertEquals("广告被关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(5, ShadowToast.shownToastCount());
    }

    @Test
    public void emptyStoredIdReportsTheErrorCodeAndMessage() {
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE)
                .edit().putString("video_position_id", "").commit();
        UnifiedRewardVideoActivity activity = Robolectric.setupActivity(UnifiedRewardVideoActivity.class);
        activity.findViewById(R.id.btn_load).performClick();
        String tip = ShadowToast.getTextOfLatestToast();
        // The tip must be the failure prefix, a number, two spaces and then a message that starts
        // with a non-space character.
        assertTrue(tip, tip.matches("广告加载失败:\\d+  \\S.*"));
    }
}
