/*
 * Walks the shared channel manager through one sequence: no channel, a failed check, a successful
 * check, a changed package and a restart, with the loopback server as the channel check.
 */
package com.vivo.unionsdk.channel;

import static com.vivo.unionsdk.LoopbackServer.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.vivo.unionsdk.LoopbackServer;
import com.vivo.unionsdk.RequestConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ChannelInfoManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> answers = new ArrayList<>();

    /** Makes the app's package file a zip with this comment. */
    private void packageFileWithComment(String comment) throws IOException {
        File apk = File.createTempFile("app", ".apk");
        apk.deleteOnExit();
        // One empty entry makes a valid zip; a null comment writes none, so ZipFile.getComment
        // gives null.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.closeEntry();
            zip.setComment(comment);
        }
        // Pointing sourceDir at the temp file makes ChannelReader read it.
        app.getApplicationInfo().sourceDir = apk.getPath();
    }

    @Test
    public void channelIsReadOnceCheckedAndThenAnsweredFromTheCache() throws Exception {
        ChannelInfoManager manager = ChannelInfoManager.getInstance();
        try (LoopbackServer server = new LoopbackServer()) {
            RequestConfig.channelUrl = server.url();

            packageFileWithComment(null);
            manager.init(app);
            manager.requestChannelInfo(answers::add);
            // With no channel, the answer is null, arrives through the main looper, and no
            // CommandClient log is written.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, answers.size());
            assertNull(answers.get(0));
            assertTrue(ShadowLog.getLogsForTag("CommandClient").isEmpty());

            packageFileWithComment("ch01");
            manager.init(app);
            assertEquals("ch01", manager.getChannelInfo());
            // The channel read at init is logged under CommandClient.
            assertTrue(ShadowLog.getLogsForTag("CommandClient").get(0).msg.contains("ch01"));

            server.status = 500;
            // A 500 from the check gives a null answer; the first form carries channel=ch01, so
            // the start with no channel posted nothing.
            manager.requestChannelInfo(answers::add);
            awaitMain(() -> answers.size() == 2);
            assertNull(answers.get(1));
            assertTrue(server.forms.get(0).contains("channel=ch01"));

            server.status = 200;
            server.body = "{\"mode\":1,\"config\":\"cfg-ch01\"}";
            // A good answer hands over its config field, cfg-ch01.
            manager.requestChannelInfo(answers::add);
            awaitMain(() -> answers.size() == 3);
            assertEquals("cfg-ch01", answers.get(2));

            packageFileWithComment("ch02");
            manager.init(app);
            // The first stored channel stays: a package with ch02 still reports ch01, and the
            // request is answered from the cache with no third post, as the two forms show.
            assertEquals("ch01", manager.getChannelInfo());
            manager.requestChannelInfo(answers::add);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("cfg-ch01", answers.get(3));
            assertEquals(2, server.forms.size());

            manager.cachedChannel = null; // a new start keeps only what was stored
            // With the in-memory cache cleared, init and a request still answer cfg-ch01 from
            // SdkPreferences.
            manager.init(app);
            manager.requestChannelInfo(answers::add);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("cfg-ch01", answers.get(4));
        }
    }
}
