/*
 * StreamMonitor over the shared goal collection stream from GoalCollectionHolder, with true as the
 * second argument.
 */
package app.goal.complete;

import app.billing2.StreamMonitor;
import kotlin.jvm.internal.Intrinsics;

public final class GoalCollectionAdapter extends StreamMonitor {
    public GoalCollectionAdapter(GoalCollectionHolder collection) {
        super(collection.getGoalCollection(), true);
        Intrinsics.checkNotNullParameter(collection, "collection");
    }
}
