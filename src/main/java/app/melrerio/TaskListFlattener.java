/*
 * Function object with a single shared INSTANCE that turns a list of goal collections into one
 * list drawn from each collection's goals. DayStateProvider maps its goal stream through it.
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

final class TaskListFlattener extends Lambda implements Function1 {
    public static final TaskListFlattener INSTANCE = new TaskListFlattener();

    TaskListFlattener() {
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
            // Every collection feeds the same destination list through CollectionsKt.C. With no
            // collections, the fresh empty list is returned.
            CollectionsKt.C(destination$iv$iv, list);
        }
        return (List) destination$iv$iv;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
