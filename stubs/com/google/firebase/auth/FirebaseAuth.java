// Stand-in for Firebase Authentication: anonymous sign-in succeeds at once with a new random uid.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseAuth {
    public static final FirebaseAuth instance = new FirebaseAuth();

    public FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<FirebaseUser> signInAnonymously() {
        currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
        return new Task<>(currentUser, null);
    }

    public void signOut() {
        currentUser = null;
    }
}
