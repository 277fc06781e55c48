/*
 * Drives MainActivity on data written by TestData. Each test writes its JSON, builds and starts
 * the screen, and lets the main looper run so that data answers and layout land before it checks
 * the channel grid, tile taps, the alert overlay, live data edits and the playlists icon. Tiles
 * are read from laid-out views, so only what is actually on screen counts.
 */
package com.spring.futboltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The data file is set before the activity is built and settled after setup, so answers
     * arriving after onCreate still reach the views before any check.
     */
    private MainActivity start(String json) throws Exception {
        TestData.use(json);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestData.settle();
        return activity;
    }

    /**
     * row is the vertical grid's child index and position is the tile's index inside that row's
     * horizontal list; both count only views already laid out.
     */
    private static View tile(MainActivity activity, int row, int position) {
        RecyclerView rowList = activity.rv_tv_vertical.getChildAt(row).findViewById(R.id.rv_horizontal_list);
        return rowList.getChildAt(position);
    }

    @Test
    public void gridShowsTwoRowsOfChannelsWithBadgesForChannelsOnAir() throws Exception {
        MainActivity activity = start(TestData.MAIN);

        assertEquals(2, activity.rv_tv_vertical.getChildCount());
        int[][] images = {{R.drawable.telefon, R.drawable.telemundo, R.drawable.tn},
                {R.drawable.azteca, R.drawable.cn, R.drawable.encuentro}};
        List<Boolean> badges = new ArrayList<>();
        for (int row = 0; row < 2; row++) {
            for (int position = 0; position < 3; position++) {
                View tile = tile(activity, row, position);
                assertEquals(images[row][position],
                        shadowOf(tile.findViewById(R.id.img_channel).getBackground()).getCreatedFromResId());
                badges.add(tile.findViewById(R.id.img_active).getVisibility() == View.VISIBLE);
            }
        }
        // In MAIN, only the first row's first tile and the second row's middle tile have non-empty
        // URLs, so their badges are the only visible ones.
        assertEquals(List.of(true, false, false, false, true, false), badges);
    }

    @Test
    public void tileTapPlaysItsChannel() throws Exception {
        MainActivity activity = start(TestData.MAIN);

        // Row 1, position 1 is the second row's middle tile, the one whose URL in MAIN is the
        // cn.mpd link checked below.
        tile(activity, 1, 1).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity2.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/cn.mpd", started.getStringExtra("live_url"));
    }

    @Test
    public void alertShowsOverTheScreenDownloadsAndCloses() throws Exception {
        MainActivity activity = start(TestData.MAIN);

        TextView message = activity.findViewById(R.id.txtMessage);
        assertEquals("Nueva version", message.getText().toString());
        activity.findViewById(R.id.btnDownload).performClick();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("http://127.0.0.1/app.apk"), download.getData());

        activity.findViewById(R.id.btnClose).performClick();
        // Closing removes the overlay from the view tree, so its message view can no longer be
        // found.
        assertNull(activity.findViewById(R.id.txtMessage));
    }

    @Test
    public void alertWithEmptyFieldsOrNoDocumentShowsNothingAndAMissingFieldCountsAsEmpty() throws Exception {
        MainActivity activity = start(TestData.MAIN.replace("Nueva version", "").replace("http://127.0.0.1/app.apk", ""));

        ViewGroup content = activity.findViewById(android.R.id.content);
        // One child means only the screen's own layout sits in the content view, with no alert
        // added over it.
        assertEquals(1, content.getChildCount());
        assertNull(activity.findViewById(R.id.txtMessage));

        MainActivity withoutUrl = start(TestData.MAIN.replace(", \"url\": \"http://127.0.0.1/app.apk\"", ""));
        assertEquals("Nueva version", ((TextView) withoutUrl.findViewById(R.id.txtMessage)).getText().toString());
        // The regex removes the whole a document under Alert, leaving the collection without any
        // alert.
        MainActivity withoutAlert = start(TestData.MAIN.replaceAll("\"a\": \\{[^}]*}", ""));
        assertNull(withoutAlert.findViewById(R.id.txtMessage));
    }

    @Test
    public void missingChannelDocumentLeavesTheGridEmpty() throws Exception {
        MainActivity activity = start(TestData.MAIN.replace("\"channel\"", "\"other\""));

        assertEquals(0, activity.rv_tv_vertical.getChildCount());
    }

    @Test
    public void channelEditsReachTheOpenScreenOnly() throws Exception {
        TestData.use(TestData.MAIN);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestData.settle();
        MainActivity activity = controller.get();

        // Blanking the first URL while the screen is open must hide that tile's badge without
        // restarting anything.
        TestData.change(TestData.MAIN.replace("http://127.0.0.1/telefe.m3u8", ""));
        assertEquals(View.GONE, tile(activity, 0, 0).findViewById(R.id.img_active).getVisibility());

        controller.pause().stop().destroy();
        // After destroy, an edit must not reach the screen; the grid's adapter staying the same
        // instance shows that no update was applied.
        RecyclerView.Adapter<?> grid = activity.rv_tv_vertical.getAdapter();
        TestData.change(TestData.MAIN);
        assertSame(grid, activity.rv_tv_vertical.getAdapter());
    }

    @Test
    public void playlistsIconOpensThePlaylistsScreen() throws Exception {
        MainActivity activity = start(TestData.MAIN);

        activity.img_los_view.performClick();
        // ButterKnife's listener takes the next click, in any test, only after the main looper has run.
        TestData.settle();

        assertEquals(NewPlayListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startLogsThePushToken() throws Exception {
        start(TestData.MAIN);

        // The token is expected as 36 hex digits and dashes, the shape of a UUID string.
        assertTrue(ShadowLog.getLogsForTag("FutbolTV").stream()
                .anyMatch(log -> log.msg.matches("Token [0-9a-f-]{36}")));
    }
}
