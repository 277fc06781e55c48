/*
 * Picks the activity from the system property activity or, when that is empty, from the package's
 * launcher intent, then builds and fully starts it under Robolectric. It idles the main looper for
 * two seconds so posted work and layout can finish. It then draws the window's decor view into a
 * bitmap and saves it as a PNG named after the activity.
 */
package com.spring.futboltv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: starts the manifest's launcher activity (or -Dactivity=NAME) under
 * Robolectric, the app's host, lets the main looper run and writes a screenshot under target/.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "");
        // A given name is relative to the package: -Dactivity=PlayListActivity starts
        // com.spring.futboltv.PlayListActivity.
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.spring.futboltv")
                : new Intent().setClassName("com.spring.futboltv", "com.spring.futboltv." + name);
        // asSubclass makes a name that loads but is not an Activity fail here with a
        // ClassCastException rather than later.
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        View screen = activity.getWindow().getDecorView();
        // The bitmap is sized from the laid-out decor view, so the screenshot covers exactly what
        // the window measured.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screenshot-" + activityClass.getSimpleName() + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
