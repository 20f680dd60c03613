// Stand-in for Cloud Firestore's CollectionReference over the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(String collectionPath) {
        super(collectionPath, new LinkedHashMap<>(), null, null);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(collectionPath, documentPath);
    }

    public Task<DocumentReference> add(Map<String, Object> data) {
        // Ids here are 20 lowercase hex characters, unlike Firestore's mixed-case letters and
        // digits.
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        FirebaseFirestore.collections.computeIfAbsent(collectionPath, k -> new LinkedHashMap<>())
                .put(id, new LinkedHashMap<>(data));
        return new Task<>(new DocumentReference(collectionPath, id), null);
    }
}
