package com.google.firebase;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase servers, shared by the Firestore and Realtime Database stand-ins. The
 * JSON file named by the system property firebase.data plays the server's data; it is read anew at
 * each query, and answers reach the app on the main thread, after the call returns. A live listener
 * answers again whenever its data file is said to have changed, until it is removed.
 */
public final class StubServer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The live listeners, with their answers and the data file that they listen to. */
    private static final Map<Object, Runnable> LISTENERS = new LinkedHashMap<>();
    private static final Map<Object, String> LISTENED_FILES = new LinkedHashMap<>();

    private StubServer() {
    }

    /** Reads the part "firestore" or "database" of the data file; an absent part is empty. */
    public static JsonObject read(String part) throws IOException {
        String file = file();
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            return data.has(part) ? data.getAsJsonObject(part) : new JsonObject();
        } catch (RuntimeException e) {
            throw new IOException("Cannot read " + file, e);
        }
    }

    /** Runs the answer on the main thread, as the real clients deliver theirs. */
    public static void answer(Runnable answer) {
        MAIN.post(answer);
    }

    /** Registers a live listener: its answer runs now, and again at each change of its data file. */
    public static void listen(Object listener, Runnable answer) {
        // There is one entry per listener object, so registering the same listener again replaces
        // its answer, whereas the real clients keep both registrations.
        LISTENERS.put(listener, answer);
        LISTENED_FILES.put(listener, file());
        answer(() -> deliver(listener));
    }

    /** Removes a live listener; an answer that has not run yet is dropped. */
    public static void remove(Object listener) {
        LISTENERS.remove(listener);
        LISTENED_FILES.remove(listener);
    }

    /** Says that the data file in use was edited: its live listeners answer again, as the server pushes changes. */
    public static void changed() {
        LISTENED_FILES.forEach((listener, file) -> {
            if (file.equals(file())) {
                answer(() -> deliver(listener));
            }
        });
    }

    private static void deliver(Object listener) {
        Runnable answer = LISTENERS.get(listener);
        if (answer != null) {
            answer.run();
        }
    }

    private static String file() {
        return System.getProperty("firebase.data", "stubs/firebase-data.json");
    }
}
