/*
 * Holds a shared Firestore instance, fetched when the class first loads.
 */
package app.firestore;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * The app's Firestore instance.
 */
public final class FirestoreHolder {
    public static FirebaseFirestore firestore = FirebaseFirestore.getInstance();
}
