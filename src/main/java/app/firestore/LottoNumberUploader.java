/*
 * Adds one document to the "lotto" collection holding the user's uid, the lottery name, numbers,
 * source tag and the current time in milliseconds; success reaches the callback's onTaskSuccess
 * with index 0.
 */
package app.firestore;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import app.tasks.TaskFailureListener;

import java.util.HashMap;
import java.util.Map;
import app.lottery.LottoCallback;

/**
 * Saves a line of numbers for the signed-in user in the collection "lotto".
 */
public final class LottoNumberUploader {

    public static void upload(Context context, String lottoName, String numbers, String source, LottoCallback callback) {
        Map<String, Object> lotto = new HashMap<>();
        // Callers must check for a signed-in user first; with none, getCurrentUser() is null and
        // this line throws.
        lotto.put("uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
        lotto.put("lottoName", lottoName);
        lotto.put("numbers", numbers);
        lotto.put("source", source);
        lotto.put("saveTime", System.currentTimeMillis());
        FirestoreHolder.firestore.collection("lotto").add(lotto)
                .addOnSuccessListener(new TaskSuccessListener(callback, 0))
                .addOnFailureListener(new TaskFailureListener(25, 1));
    }
}
