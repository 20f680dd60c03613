// Stand-in for Cloud Firestore's DocumentReference over the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class DocumentReference {
    public final String collectionPath;
    public final String id;

    DocumentReference(String collectionPath, String id) {
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<Void> delete() {
        // Deletes from the process-wide in-memory map at once, not on a server.
        Map<String, Map<String, Object>> stored = FirebaseFirestore.collections.get(collectionPath);
        if (stored != null) {
            stored.remove(id);
        }
        return new Task<>(null, null);
    }
}
