/*
 * Constructor reference for PageEvent.GoalCollections, which JournalStreamsBuilder uses to turn
 * each flattened goals list into a page event.
 */
package app.journal.summary;

import java.util.List;

import app.insights.PageEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import internal.Intrinsics;

final class GoalCollectionsWrapper extends FunctionReferenceImpl implements Function1 {
    public static final GoalCollectionsWrapper INSTANCE = new GoalCollectionsWrapper();

    GoalCollectionsWrapper() {
        // The "<init>" name and the (List)V signature mark this as a reference to the one-list
        // constructor.
        super(1, PageEvent.GoalCollections.class, "<init>", "<init>(Ljava/util/List;)V", 0);
    }

    public final PageEvent.GoalCollections wrap(List p0) {
        Intrinsics.g(p0, "p0");
        return new PageEvent.GoalCollections(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return wrap((List) p0);
    }
}
