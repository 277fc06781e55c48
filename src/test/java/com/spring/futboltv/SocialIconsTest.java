/*
 * Starts each of three screens on MAIN's data and taps its four social icons in turn, checking
 * that each opens an ACTION_VIEW intent for the matching string resource. It then taps the
 * Telegram icon and reads the toast. The notice text differs per screen, so each screen is checked
 * against its own text.
 */
package com.spring.futboltv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SocialIconsTest {

    @Test
    public void iconsOpenTheirPagesAndTelegramShowsANoticeOnEveryScreen() throws Exception {
        TestData.use(TestData.MAIN);
        check(MainActivity.class, "Proximamente");
        check(NewPlayListActivity.class, "Próximamente");
        check(PlayListActivity.class, "No Link Added");
    }

    private static void check(Class<? extends Activity> screen, String telegramNotice) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        TestData.settle();
        // icons and pages are parallel arrays: the icon at index i must open the page in the
        // string at index i.
        int[] icons = {R.id.img_facebook, R.id.img_twitter, R.id.img_instagram, R.id.img_kawai};
        int[] pages = {R.string.facebook, R.string.twitter, R.string.instagram, R.string.kwai};
        for (int i = 0; i < icons.length; i++) {
            click(activity, icons[i]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse(activity.getString(pages[i])), intent.getData());
        }
        click(activity, R.id.img_telegram);
        // Only the latest toast is read. Because each screen's notice differs, a screen that
        // showed no toast would fail on the previous screen's text.
        assertEquals(telegramNotice, ShadowToast.getTextOfLatestToast());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife's listener takes the next click only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
