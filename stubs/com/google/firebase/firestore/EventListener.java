package com.google.firebase.firestore;

/**
 * Stand-in for Firestore's listener type: called with a value or with an error.
 */
public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
