package com.google.firebase.firestore;

/**
 * Stand-in for Firestore's error: a query that the data file could not answer.
 */
public class FirebaseFirestoreException extends Exception {
    /**
     * Takes no error Code.
     */
    public FirebaseFirestoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
