/*
 * Turns a list of GoalCollection into one list of their goals. JournalStreamsBuilder applies
 * INSTANCE to each goal-collections emission before wrapping the result in a PageEvent.
 */
package app.journal.summary;

import app.goal3.GoalCollection;

import collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

final class GoalCollectionsFlattener extends Lambda implements Function1 {

    public static final GoalCollectionsFlattener INSTANCE = new GoalCollectionsFlattener();

    GoalCollectionsFlattener() {
        super(1);
    }

    public final List flatten(List list) {
        Intrinsics.g(list, "it");
        Iterable<GoalCollection> iterable = (Iterable) list;
        // A fresh list is built on each call, so results from different emissions share no state,
        // and an empty input returns it empty.
        ArrayList arrayList = new ArrayList();

        for (GoalCollection goalCollection : iterable) {
            CollectionsKt.C(arrayList, (Iterable) goalCollection.getGoals());
        }
        return arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        return flatten((List) obj);
    }
}
