/*
 * Checks NewPlayListActivity against generated documents. open writes a header document and a
 * Fix_event document to the data file, starts the screen and settles it. shown flattens the
 * adapter's list into "# heading" lines and "item [links]" lines, so one assertion covers both
 * parsing and merging. Other tests read the views for badges, taps and the header, and one checks
 * that a destroyed screen ignores later edits.
 */
package com.spring.futboltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.spring.futboltv.adapters.NewPLayListAdapter;
import com.spring.futboltv.models.NewPlayList;
import com.spring.futboltv.models.NewPlayListItem;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NewPlayListActivityTest {

    /**
     * The Fix_event document holds all of title1..title99 and link1..link99; the given ones are set, the
     * rest empty.
     */
    private static NewPlayListActivity start(String image, Map<String, String> event) throws Exception {
        return open(image, event).get();
    }

    private static ActivityController<NewPlayListActivity> open(String image, Map<String, String> event) throws Exception {
        // A TreeMap keeps the fields in key order, so the written JSON is the same from run to
        // run.
        Map<String, String> fields = new TreeMap<>();
        for (int j = 1; j < 100; j++) {
            fields.put("title" + j, event.getOrDefault("title" + j, ""));
            fields.put("link" + j, event.getOrDefault("link" + j, ""));
        }
        // Gson turns the nested maps into the same firestore shape that TestData.MAIN spells out
        // by hand.
        TestData.use(new Gson().toJson(Map.of("firestore", Map.of(
                "Channel_properties", Map.of("x8ynivyrETqYJITRLHXi",
                        Map.of("image", image, "title", "Hoy", "subtitle", "En vivo")),
                "Fix_event", Map.of("NLtcnbIsAqVQEph96C95", fields)))));
        ActivityController<NewPlayListActivity> controller = Robolectric.buildActivity(NewPlayListActivity.class).setup();
        TestData.settle();
        return controller;
    }

    private static List<String> shown(NewPlayListActivity activity) {
        List<String> shown = new ArrayList<>();
        for (NewPlayList playList : ((NewPLayListAdapter) activity.rv_playlist.getAdapter()).list) {
            shown.add("# " + playList.getTitle());
            for (NewPlayListItem item : playList.getPlayListItems()) {
                // Each item renders as its title, a space and the list's toString, so an item
                // without links reads as Semifinal [].
                shown.add(item.getTitle() + " " + item.getUrlList());
            }
        }
        return shown;
    }

    @Test
    public void headingsItemsAndLinksAreParsedAndMerged() throws Exception {
        NewPlayListActivity activity = start("", Map.of(
                // three links after one titled item, the second in a heading slot
                "title2", "Liga", "title3", "Final", "link3", "u1", "link4", "u2", "link5", "u3",
                // a titled item without a link, then one with a link
                "title6", "Copa", "title7", "Semifinal", "title9", "Cuartos", "link9", "u4"));

        // Traced through: Final takes u1 plus the links in the empty-titled slots 4 and 5 after
        // it. Semifinal keeps no link because slot 8 is empty. Cuartos gets u4 from its own slot.
        assertEquals(List.of("# Liga", "Final [u1, u2, u3]", "# Copa", "Semifinal []", "Cuartos [u4]"),
                shown(activity));
        RecyclerView liga = activity.rv_playlist.getChildAt(0).findViewById(R.id.rvUrl);
        RecyclerView copa = activity.rv_playlist.getChildAt(1).findViewById(R.id.rvUrl);
        // Liga's inner list has one entry per link. Copa's has Semifinal's single linkless entry
        // plus Cuartos' one link.
        assertEquals(3, liga.getChildCount());
        assertEquals(2, copa.getChildCount());
        // The first entry under Copa is Semifinal's, whose null link hides the badge.
        assertEquals(View.GONE, copa.getChildAt(0).findViewById(R.id.img_active).getVisibility());
    }

    @Test
    public void linkTapPlaysIt() throws Exception {
        NewPlayListActivity activity = start("", Map.of("title2", "Liga", "title3", "Final", "link3", "u1", "link4", "u2"));

        RecyclerView links = activity.rv_playlist.getChildAt(0).findViewById(R.id.rvUrl);
        // Child 1 of Liga's inner list is Final's second link, so u2 must reach the player.
        links.getChildAt(1).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity2.class.getName(), started.getComponent().getClassName());
        assertEquals("u2", started.getStringExtra("live_url"));
    }

    @Test
    public void headerWithImageLoadsItIntoTheBackground() throws Exception {
        NewPlayListActivity activity = start("http://127.0.0.1:9/header.png", Map.of());

        assertEquals(View.VISIBLE, activity.imgBackground.getVisibility());
        // A Glide target tag on the view shows that a load was attached to it, without depending
        // on the image arriving.
        assertNotNull(activity.imgBackground.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // With an image, the text header stays empty even though the document has a title.
        assertEquals("", activity.txtTitle.getText().toString());
    }

    @Test
    public void headerWithoutImageShowsTitleAndSubtitle() throws Exception {
        NewPlayListActivity activity = start("", Map.of());

        assertEquals(View.GONE, activity.imgBackground.getVisibility());
        assertEquals("Hoy", activity.txtTitle.getText().toString());
        assertEquals("En vivo", activity.txtSubtitle.getText().toString());
    }

    @Test
    public void missingFieldsCountAsEmpty() throws Exception {
        // Written by hand so that the documents lack most fields, unlike open, which always writes
        // all of them.
        TestData.use("""
                {"firestore": {"Channel_properties": {"x8ynivyrETqYJITRLHXi": {"title": "Hoy"}},
                               "Fix_event": {"NLtcnbIsAqVQEph96C95": {"title2": "Liga", "title3": "Final", "link3": "u1"}}}}
                """);
        NewPlayListActivity activity = Robolectric.buildActivity(NewPlayListActivity.class).setup().get();
        TestData.settle();

        assertEquals("Hoy", activity.txtTitle.getText().toString());
        assertEquals(List.of("# Liga", "Final [u1]"), shown(activity));
    }

    @Test
    public void closedScreenTakesNoMoreChanges() throws Exception {
        ActivityController<NewPlayListActivity> controller = open("http://127.0.0.1:9/header.png", Map.of("title2", "Liga"));
        RecyclerView.Adapter<?> playlists = controller.get().rv_playlist.getAdapter();

        controller.pause().stop().destroy();
        // Rewrites the file with its current content and fires a change; the same adapter instance
        // afterwards shows the destroyed screen did not rebuild its list.
        TestData.change(Files.readString(Path.of(System.getProperty("firebase.data"))));

        assertSame(playlists, controller.get().rv_playlist.getAdapter());
    }
}
