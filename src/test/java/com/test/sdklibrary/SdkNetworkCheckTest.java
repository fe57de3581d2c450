package com.test.sdklibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;
import com.test.sdklibrary.config.UcConstants;
import com.test.sdklibrary.data.ServerManager;
import com.test.sdklibrary.data.ServerPreferences;
import com.test.sdklibrary.ui.netWork.NetWorkDetectionActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK's server check: each server's /uc/healthy is probed, reachable servers rank first, and
 * switching saves the choice.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkNetworkCheckTest {

    @Rule
    public final StandInServer server = StandInServer.loggedOut();
    /**
     * Copied per test instance before the test body clears the static map, so restore() can put
     * the original entries back.
     */
    private final Map<String, String> defaults = new LinkedHashMap<>(UcConstants.servers);

    @After
    public void restore() {
        UcConstants.servers.clear();
        UcConstants.servers.putAll(defaults);
    }

    @Test
    public void reachableServersRankFirstAndTheChoiceIsSaved() throws Exception {
        String closed;
        // Port 0 asks the OS for a free port; closing the socket at once leaves a URL on which
        // nothing listens.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        // The unreachable line is listed first and is the one in use.
        UcConstants.servers.clear();
        UcConstants.servers.put("主线路", closed);
        UcConstants.servers.put("备用线路", server.get().baseUrl() + "/");
        // Saving the closed URL makes it the current server, which is why its row is expected to
        // show 使用中.
        ServerPreferences.save(closed);

        NetWorkDetectionActivity check = Screens.launch(NetWorkDetectionActivity.class);
        // Waits for 异常 to appear before the rows are read.
        Screens.waitFor(check, "异常");
        // 主线路 was inserted first, yet its row must come second: 备用线路 shows 快 and a 切换 button, and
        // 主线路 shows 异常 and 使用中.
        assertTrue(String.join("\n", Screens.texts(check)).contains("备用线路\n快\n切换\n主线路\n异常\n使用中"));
        assertTrue(server.get().received().stream().anyMatch(r -> r.path.equals("/uc/healthy")));

        // Clears earlier toasts, so the toast read below can only come from this tap.
        ShadowToast.reset();
        RecyclerView rows = check.findViewById(R.id.recyclerView);
        ((TextView) rows.getChildAt(0).findViewById(R.id.view_network_detection_status)).performClick();
        assertEquals("切换服务器成功", ShadowToast.getTextOfLatestToast());
        assertEquals(server.get().baseUrl() + "/", ServerManager.getCurrentServerUrl());
        assertTrue(check.isFinishing());
    }
}
