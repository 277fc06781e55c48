package com.google.firebase.database;

import com.google.firebase.StubServer;

import java.io.IOException;

/**
 * Stand-in for a Realtime Database path. A value listener gets the current data once, on the main
 * thread, after it registers; a file that can't be read reaches onCancelled.
 */
public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public void addValueEventListener(ValueEventListener listener) {
        StubServer.answer(() -> {
            DataSnapshot snapshot;
            try {
                snapshot = new DataSnapshot(StubServer.read("database").get(path));
            } catch (IOException e) {
                listener.onCancelled(new DatabaseError(e));
                return;
            }
            listener.onDataChange(snapshot);
        });
    }
}
