package com.google.firebase.database;

import com.google.firebase.StubServer;

import java.io.IOException;

/**
 * Stand-in for a Realtime Database path. A value listener gets the current data on the main thread
 * after it registers, and again at each change of the data file, until it is removed; a file that
 * can't be read reaches onCancelled.
 */
public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        StubServer.listen(listener, () -> {
            DataSnapshot snapshot;
            try {
                // The whole path is one top-level key, so "a/b" does not reach nested nodes.
                snapshot = new DataSnapshot(StubServer.read("database").get(path));
            } catch (IOException e) {
                listener.onCancelled(new DatabaseError(e));
                return;
            }
            listener.onDataChange(snapshot);
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        StubServer.remove(listener);
    }
}
