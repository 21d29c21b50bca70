/*
 * Stateless function object, shared as INSTANCE, that reads a snapshot as a FirebaseGoalOrder for
 * getGoals.
 */
package app.goal.data;

import com.google.firebase.database.DataSnapshot;
import com.torrono.app.goal.common.data.firebase.model.FirebaseGoalOrder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class GoalOrderSnapshotMapper extends Lambda implements Function1 {
    public static final GoalOrderSnapshotMapper INSTANCE = new GoalOrderSnapshotMapper();

    GoalOrderSnapshotMapper() {
        super(1);
    }

    // Falls back to an empty order when the snapshot is missing or has no value
    public final FirebaseGoalOrder mapSnapshot(DataSnapshot snapshot) {
        FirebaseGoalOrder mapped = null;
        if (snapshot != null) {
            // getValue returns null when nothing is stored at the path. A null snapshot skips this
            // call entirely.
            mapped = (FirebaseGoalOrder)snapshot.getValue(FirebaseGoalOrder.class);
        }
        if (mapped != null) {
            return mapped;
        }

        return new FirebaseGoalOrder();
    }

    @Override
    public Object invoke(Object o) {
        return mapSnapshot((DataSnapshot) o);
    }
}
