/*
 * Checks the config manager against a new loopback server in each test: fetching, storing, the
 * interval that holds fetches back and the blacklist that answers without a fetch.
 */
package com.vivo.unionsdk.config;

import static com.vivo.unionsdk.LoopbackServer.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vivo.unionsdk.LoopbackServer;
import com.vivo.unionsdk.RequestConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnionConfigManagerTest {
    private final UnionConfigManager manager = UnionConfigManager.getInstance();
    /**
     * An array so that the lambda can count the listener calls.
     */
    private final int[] told = {0};
    private LoopbackServer server;

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer();
        RequestConfig.url = server.url();
        manager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.close();
    }

    private void request(String pkgName) {
        manager.requestConfig(pkgName, () -> told[0]++);
    }

    @Test
    public void firstRequestFetchesAndStoresTheConfigThenTheIntervalHoldsFetchesBack() throws Exception {
        // A failed fetch still tells the listener, and nothing is stored, so getConfig returns the
        // default.
        server.status = 500;
        request("com.game");
        awaitMain(() -> told[0] == 1);
        assertEquals("none", manager.getConfig("k", "none"));

        server.status = 200;
        server.body = "{\"interval\":60,\"k\":\"v\"}";
        request("com.game");
        awaitMain(() -> told[0] == 2);
        assertEquals("v", manager.getConfig("k", "none"));
        assertTrue(server.forms.get(1).contains("packageName=com.game"));

        // With interval 60 stored, the third request is told after an idle with no new post, so
        // there are still two forms.
        request("com.game");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, told[0]);
        assertEquals(2, server.forms.size());
    }

    @Test
    public void blacklistedPackageIsToldAtOnceAndABadIntervalIsIgnored() throws Exception {
        server.body = "{\"interval\":\"0\",\"blacklist\":\"com.bad.game\"}";
        request("com.game");
        awaitMain(() -> told[0] == 1);

        // The blacklisted package is told on the next idle, and the form count checked below shows
        // that it posted nothing.
        request("com.bad.game");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, told[0]);

        server.body = "{\"interval\":\"soon\"}";
        request("com.game");
        // Waiting on the stored value makes sure the answer was handled; interval "0" did not hold
        // this fetch back, and "soon" does not hold back the next one either.
        awaitMain(() -> "soon".equals(manager.getConfig("interval", "")));
        assertEquals(2, server.forms.size());
        request("com.game");
        awaitMain(() -> server.forms.size() == 3);
    }
}
