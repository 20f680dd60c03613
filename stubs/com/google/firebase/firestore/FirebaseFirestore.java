// Stand-in for Cloud Firestore: a small in-memory store for the running process, in place of the server.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    // collection name -> document id -> fields, in insertion order.
    public static final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    public static final FirebaseFirestore instance = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
