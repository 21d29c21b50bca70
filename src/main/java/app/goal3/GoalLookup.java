/*
 * Searches lists of GoalCollection: one method finds the collection whose source is personal, the
 * other finds a goal by id across all collections. Both return the first match in list order, or
 * null when nothing matches.
 */
package app.goal3;

import az.CollectionsKt;

import goal.Goal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import nz.Intrinsics;

public abstract class GoalLookup {
    public static final GoalCollection findPersonalCollection(List<GoalCollection> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            GoalCollection collection = (GoalCollection) element;
            // PersonalGoalSource has a single instance, so comparing with INSTANCE picks out the
            // personal collection; if there are two such collections, the first is returned.
            if (Intrinsics.areEqual(collection.getSource(), PersonalGoalSource.INSTANCE)) {
                return (GoalCollection) element;
            }
        }
        return null;
    }

    public static final Goal findGoalById(List<GoalCollection> list, String goalId) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        List<GoalCollection> collections = list;
        // All goals are first flattened into one list in collection order, so the search sees
        // goals from earlier collections first.
        Collection allGoals = new ArrayList();
        for (Object element : collections) {
            GoalCollection collection = (GoalCollection) element;
            CollectionsKt.addAll(allGoals, collection.getGoals());
        }
        List goals = (List) allGoals;
        Iterator iterator = goals.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return null;
            }
            Object element = iterator.next();
            Goal goal = (Goal) element;
            if (Intrinsics.areEqual(goal.getId(), goalId)) {
                return (Goal) element;
            }
        }
    }
}
