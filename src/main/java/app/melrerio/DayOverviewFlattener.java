/*
 * Function object, shared through its single INSTANCE, that maps a list of goal collections to one
 * list built from each collection's goals. DayOverviewProvider uses it to map the goal stream
 * before combining.
 */
package app.melrerio;

import app.goal3.GoalCollection;

import az.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DayOverviewFlattener extends Lambda implements Function1 {
    public static final DayOverviewFlattener INSTANCE = new DayOverviewFlattener();

    DayOverviewFlattener() {
        super(1);
    }

    public final List invoke(List<GoalCollection> it) {
        Intrinsics.g(it, "it");
        Iterable $this$flatMap$iv = it;
        Collection destination$iv$iv = new ArrayList();
        Iterator it2 = $this$flatMap$iv.iterator();
        while (it2.hasNext()) {
            GoalCollection element$iv = (GoalCollection) it2.next();
            Iterable list = element$iv.getGoals();
            // Each collection's goals go to CollectionsKt.C along with the one shared destination
            // list. That list is what invoke returns once every collection has been visited, and
            // an empty input gives an empty list.
            CollectionsKt.C(destination$iv$iv, list);
        }
        return (List) destination$iv$iv;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
