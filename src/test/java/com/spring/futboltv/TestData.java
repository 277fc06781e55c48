/*
 * Gives each test its own data file. use writes JSON to a fresh temp file and points the
 * firebase.data system property at it; change rewrites that file in place and announces it through
 * StubServer; settle idles the main looper so answers arrive. Tests call use before building an
 * activity and settle after.
 */
package com.spring.futboltv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.StubServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

/** Points the stand-ins at a data file of a test's own, and lets their answers arrive. */
final class TestData {
    /** A main screen's data: two channels on air (Telefe, CN) and an alert. */
    static final String MAIN = """
            {"firestore": {
              "fix_channel": {"channel": {"telefe": "http://127.0.0.1/telefe.m3u8", "telemundo": "", "tn": "",
                                          "azteca": "", "cn": "http://127.0.0.1/cn.mpd", "encuentro": ""}},
              "Alert": {"a": {"message": "Nueva version", "url": "http://127.0.0.1/app.apk"}}}}
            """;

    private TestData() {
    }

    static void use(String json) throws IOException {
        // A new file per call keeps one test's data from leaking into the next; deleteOnExit
        // removes the files when the JVM ends.
        Path file = Files.createTempFile("firebase-data", ".json");
        file.toFile().deleteOnExit();
        Files.writeString(file, json);
        System.setProperty("firebase.data", file.toString());
    }

    /** Edits the data file in use, and lets the stand-ins push the edit to their live listeners. */
    static void change(String json) throws IOException {
        // Writes to whatever file the property names, so it must follow a use in the same test.
        Files.writeString(Path.of(System.getProperty("firebase.data")), json);
        StubServer.changed();
        settle();
    }

    /** Runs what the main looper holds, the stand-ins' answers and the layout passes among it. */
    static void settle() {
        // One second of looper time covers delayed posts as well as those already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
