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

/**
 * Stand-in for the Firebase servers, shared by the Firestore and Realtime Database stand-ins. The
 * JSON file named by the system property firebase.data plays the server's data; it is read anew at
 * each query, and answers reach the app on the main thread, after the call returns.
 */
public final class StubServer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StubServer() {
    }

    /** Reads the part "firestore" or "database" of the data file; an absent part is empty. */
    public static JsonObject read(String part) throws IOException {
        String file = System.getProperty("firebase.data", "stubs/firebase-data.json");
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
}
