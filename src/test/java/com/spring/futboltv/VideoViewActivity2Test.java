/*
 * Robolectric tests start VideoViewActivity2 through start with a "live_url" extra and tear it
 * down when done. One test serves a minimal HLS playlist from a local HttpServer and waits for the
 * player to request it. Two reach the player inside the exo_player_view container: one checks that
 * pause and resume toggle play-when-ready, the other that an rtsp URL leaves the player idle. The
 * last checks that an empty URL shows a toast and finishes the activity.
 */
package com.spring.futboltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoViewActivity2Test {

    /**
     * setup() runs create, start, postCreate, resume and visible, so every test gets an activity
     * that is already resumed, with the URL in its intent.
     */
    private static ActivityController<VideoViewActivity2> start(String liveUrl) {
        Intent intent = new Intent().putExtra("live_url", liveUrl);
        return Robolectric.buildActivity(VideoViewActivity2.class, intent).setup();
    }

    @Test
    public void playsAnHlsStreamFromItsServer() throws Exception {
        // The list is copy-on-write because the server's handler thread adds paths while the test
        // thread reads them.
        List<String> asked = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same two-line playlist, and each requested path is recorded in
        // order.
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            byte[] playlist = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, playlist.length);
            exchange.getResponseBody().write(playlist);
            exchange.close();
        });
        server.start();
        ActivityController<VideoViewActivity2> controller =
                start("http://127.0.0.1:" + server.getAddress().getPort() + "/live/index.m3u8");
        try {
            // Polls for at most 100 rounds of 100 ms, about 10 s, idling the main looper each
            // round so the player's posted work can run; it stops at the first request. If no
            // request arrives, get(0) throws and the test fails.
            for (int i = 0; i < 100 && asked.isEmpty(); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("/live/index.m3u8", asked.get(0));
        } finally {
            // Runs even when the assertion fails, so the activity is destroyed and the port is
            // freed.
            controller.pause().stop().destroy();
            server.stop(0);
        }
    }

    @Test
    public void pauseAndResumeReachThePlayer() {
        ActivityController<VideoViewActivity2> controller = start("http://127.0.0.1:9/video.mp4");
        ViewGroup playerView = controller.get().findViewById(R.id.exo_player_view);
        // Assumes the first child of the container is the PlayerView.
        Player player = ((PlayerView) playerView.getChildAt(0)).getPlayer();

        assertTrue(player.getPlayWhenReady());
        controller.pause();
        assertFalse(player.getPlayWhenReady());
        controller.resume();
        assertTrue(player.getPlayWhenReady());
        controller.pause().stop().destroy();
    }

    @Test
    public void rtspStreamIsSkipped() {
        ActivityController<VideoViewActivity2> controller = start("rtsp://127.0.0.1:9/live");
        ViewGroup playerView = controller.get().findViewById(R.id.exo_player_view);

        // The player must still be idle after setup when given this scheme.
        assertEquals(Player.STATE_IDLE, ((PlayerView) playerView.getChildAt(0)).getPlayer().getPlaybackState());
        controller.pause().stop().destroy();
    }

    @Test
    public void channelWithoutLinkShowsAMessageAndCloses() {
        ActivityController<VideoViewActivity2> controller = start("");

        assertEquals("Este canal no tiene enlace", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }
}
