/*
 * Marks the user's /goals/userId node keepSynced so the whole node stays cached locally, then
 * returns its snapshots as an RxJava 2 Observable. getGoal converts and maps this stream.
 */
package app.goal.data;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import internal.Intrinsics;

import io.reactivex.Observable;

public abstract class FirebaseGoalsKt {
    public static final Observable observeUserGoals(FirebaseDatabase $this$observeUserGoals, String userId) {
        Intrinsics.checkNotNullParameter($this$observeUserGoals, "<this>");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Query reference = DatabaseExtensionsKt.getReference2($this$observeUserGoals, ("/goals/" + userId));
        reference.keepSynced(true);
        return DatabaseExtensionsKt.observe(reference);
    }
}
