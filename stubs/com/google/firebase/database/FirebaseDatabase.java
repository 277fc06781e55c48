package com.google.firebase.database;

/**
 * Stand-in for the Realtime Database: it answers from the "database" part of the data file of
 * com.google.firebase.StubServer.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * Needs no initialized FirebaseApp, unlike the real one.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
