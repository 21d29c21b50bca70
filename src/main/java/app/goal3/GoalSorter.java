/*
 * Sorts goals by a supplied id order, building a two-level comparator and passing it with the list
 * to CollectionsKt.sortedWith, whose result is returned.
 */
package app.goal3;

import app.ui.extensions.CollectionExtensionsKt;

import az.CollectionsKt;

import cz.ComparisonsKt;

import goal.Goal;

import java.util.Comparator;
import java.util.List;

import nz.Intrinsics;

public abstract class GoalSorter {
    // Orders goals by their index in order (ids not in it first), ties broken by descending sort key.
    public static final List<Goal> sortByOrder(List<Goal> list, List<String> order) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(order, "order");
        Comparator sortIndex = new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                Goal goal = (Goal) a;
                // Missing ids map to -1 here, below every real index; for order [x, y], a goal
                // with id z ranks -1, x ranks 0 and y ranks 1.
                Integer valueIndexOf = CollectionExtensionsKt.indexOfOrNull(order, goal.getId());
                Integer num = valueIndexOf == null ? -1 : valueIndexOf;

                Goal goal2 = (Goal) b;
                Integer valueIndexOf2 = CollectionExtensionsKt.indexOfOrNull(order, goal2.getId());
                Integer num2 = valueIndexOf2 == null ? -1 : valueIndexOf2;

                return ComparisonsKt.compareValues(num, num2);
            }
        };
        return CollectionsKt.sortedWith(list, new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                int sortIndex2 = sortIndex.compare(a, b);
                if (sortIndex2 == 0) {
                    // b is compared with a, so for two unlisted goals created at 5 and 9, the one
                    // created at 9 comes first.
                    return ComparisonsKt.compareValues(((Goal) b).getCreatedAt(), ((Goal) a).getCreatedAt());
                }
                return sortIndex2;
            }
        });
    }
}
