/*
 * Feeds PlayListActivity a Live_channel node of three matches and reads the laid-out rows back as
 * "title | detail | badge" strings, then checks taps, an unreadable data file and a destroyed
 * screen. MATCHES lists its keys out of order and leaves fields out, and the assertions fix how
 * both cases are shown.
 */
package com.spring.futboltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayListActivityTest {
    private static final String MATCHES = """
            {"database": {"Live_channel": {
              "c": {"title": "Copa", "team_a": "Racing", "team_b": "Lanus", "time": "19:00"},
              "a": {"title": "Liga", "team_a": "River", "team_b": "Boca", "time": "21:00", "url": "http://127.0.0.1/a.m3u8"},
              "b": {"title": "Amistoso", "team_a": "Velez", "time": "18:30", "url": "http://127.0.0.1/b.m3u8"}}}}
            """;

    private static PlayListActivity start(String json) throws Exception {
        TestData.use(json);
        PlayListActivity activity = Robolectric.buildActivity(PlayListActivity.class).setup().get();
        TestData.settle();
        return activity;
    }

    @Test
    public void matchesAreRowsInKeyOrderWithBadgesForStreams() throws Exception {
        PlayListActivity activity = start(MATCHES);

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < activity.rv_playlist.getChildCount(); i++) {
            View row = activity.rv_playlist.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_title)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.tv_detail)).getText() + " | "
                    + (row.findViewById(R.id.img_active).getVisibility() == View.VISIBLE));
        }
        // Rows follow the keys a, b, c rather than the written order. b has no team_b, so its
        // detail holds an empty name; c has no url, so its badge is off.
        assertEquals(List.of("Liga | River vs Boca  21:00 | true", "Amistoso | Velez vs   18:30 | true",
                "Copa | Racing vs Lanus  19:00 | false"), rows);
    }

    @Test
    public void rowTapPlaysItsStream() throws Exception {
        PlayListActivity activity = start(MATCHES);

        // After sorting, child 1 is match b, so its link is the one expected in the intent.
        activity.rv_playlist.getChildAt(1).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity2.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/b.m3u8", started.getStringExtra("live_url"));
    }

    @Test
    public void unreadableDataLeavesTheListEmpty() throws Exception {
        // Points the data property at a path that cannot be read, without writing any file; a
        // later test's TestData.use sets the property again.
        System.setProperty("firebase.data", "/nonexistent/firebase-data.json");
        PlayListActivity activity = Robolectric.buildActivity(PlayListActivity.class).setup().get();
        TestData.settle();

        assertEquals(0, activity.rv_playlist.getChildCount());
    }

    @Test
    public void closedScreenTakesNoMoreChanges() throws Exception {
        TestData.use(MATCHES);
        ActivityController<PlayListActivity> controller = Robolectric.buildActivity(PlayListActivity.class).setup();
        TestData.settle();
        RecyclerView.Adapter<?> rows = controller.get().rv_playlist.getAdapter();

        controller.pause().stop().destroy();
        // The same data is rewritten and announced; the destroyed screen keeping its adapter
        // instance shows the change was not applied.
        TestData.change(MATCHES);

        assertSame(rows, controller.get().rv_playlist.getAdapter());
    }
}
