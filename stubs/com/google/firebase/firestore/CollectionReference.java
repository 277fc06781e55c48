package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.StubServer;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Stand-in for a Firestore collection, read from the "firestore" part of the data file.
 */
public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, documentPath);
    }

    /** Completes on the main thread with the documents in id order, or fails when the file can't be read. */
    public Task<QuerySnapshot> get() {
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        // Always reads the file, never a local cache as the real client may.
        StubServer.answer(() -> {
            try {
                List<DocumentSnapshot> documents = new ArrayList<>();
                for (JsonObject document : documents().values()) {
                    documents.add(new DocumentSnapshot(document));
                }
                source.setResult(new QuerySnapshot(documents));
            } catch (IOException e) {
                source.setException(new FirebaseFirestoreException(e.getMessage(), e));
            }
        });
        return source.getTask();
    }

    TreeMap<String, JsonObject> documents() throws IOException {
        TreeMap<String, JsonObject> documents = new TreeMap<>();
        JsonObject collections = StubServer.read("firestore");
        // A nested path such as "a/b/c" is looked up as one top-level key.
        if (collections.has(path)) {
            collections.getAsJsonObject(path).entrySet()
                    .forEach(e -> documents.put(e.getKey(), e.getValue().getAsJsonObject()));
        }
        return documents;
    }
}
