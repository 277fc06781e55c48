package com.google.firebase.firestore;

/**
 * Stand-in for Cloud Firestore: it answers from the data file of com.google.firebase.StubServer.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /**
     * Needs no initialized FirebaseApp, unlike the real one.
     */
    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
