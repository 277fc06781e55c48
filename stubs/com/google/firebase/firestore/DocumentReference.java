package com.google.firebase.firestore;

import com.google.firebase.StubServer;

import java.io.IOException;

/**
 * Stand-in for a Firestore document. A snapshot listener gets the document on the main thread after
 * it registers, and again at each change of the data file, until its registration is removed.
 */
public class DocumentReference {
    private final CollectionReference collection;
    private final String id;

    DocumentReference(CollectionReference collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        StubServer.listen(listener, () -> {
            DocumentSnapshot snapshot;
            try {
                snapshot = new DocumentSnapshot(collection.documents().get(id));
            } catch (IOException e) {
                // The listener stays registered after an error; the real client ends it there.
                listener.onEvent(null, new FirebaseFirestoreException(e.getMessage(), e));
                return;
            }
            listener.onEvent(snapshot, null);
        });
        return () -> StubServer.remove(listener);
    }
}
