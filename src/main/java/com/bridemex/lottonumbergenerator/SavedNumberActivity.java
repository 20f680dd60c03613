/*
 * Saved-numbers screen. onCreate attaches an adapter whose row actions go to SavedNumberActions.
 * If a user is signed in, it queries the lotto collection for that user's documents, ordered by
 * saveTime. On success, showSavedNumbers rebuilds the adapter's items from the documents and
 * refreshes the list. Without a user, a network message is shown and the list stays empty.
 */
package com.bridemex.lottonumbergenerator;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import app.firestore.FirestoreHolder;
import app.lottery.SavedNumberActions;
import app.lottery2.SavedNumberAdapter;
import app.model.SavedNumberItem;
import app.tasks.TaskFailureListener;
import base.ActivityClickListener;
import base.ActivityHolder;

/**
 * Lists the signed-in user's saved numbers, newest first, with copy and delete.
 */
public class SavedNumberActivity extends ActivityHolder {

    // time of the last accepted delete tap
    public long timestamp;
    public SavedNumberAdapter savedNumberAdapter;
    public RecyclerView savedNumberRecyclerView;

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_number);

        findViewById(R.id.saved_number_title_back_bt).setOnClickListener(new ActivityClickListener(this, 4));
        savedNumberRecyclerView = findViewById(R.id.saved_number_rv);

        savedNumberAdapter = new SavedNumberAdapter(this, new SavedNumberActions(this));
        savedNumberRecyclerView.setAdapter(savedNumberAdapter);

        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        // The user normally comes from the anonymous sign-in started on the main screen. If that
        // sign-in has not finished, no query is made.
        if (currentUser == null) {
            Toast.makeText(this, getString(R.string.network_check_message), Toast.LENGTH_LONG).show();
            return;
        }
        // Firestore needs a composite index to combine an equality filter on uid with ordering on
        // saveTime. Without one, the query fails, and TaskFailureListener only logs it with codes
        // 26 and 2.
        FirestoreHolder.firestore.collection("lotto")
                .whereEqualTo("uid", currentUser.getUid())
                .orderBy("saveTime", Query.Direction.DESCENDING)
                .get()
                .addOnSuccessListener(this::showSavedNumbers)
                .addOnFailureListener(new TaskFailureListener(26, 2));
    }

    public final void showSavedNumbers(QuerySnapshot snapshot) {
        // Clearing first makes a repeated call replace the list rather than append duplicate rows.
        savedNumberAdapter.items.clear();
        for (DocumentSnapshot document : snapshot.getDocuments()) {
            savedNumberAdapter.items.add(new SavedNumberItem(document.getId(), document.getString("lottoName"),
                    document.getString("numbers"), document.getLong("saveTime")));
        }
        savedNumberAdapter.notifyDataSetChanged();
    }
}
