/*
 * Converts six Observable data sources into one Flowable of PageEvent values for the journal
 * summary page. Each source list is mapped through its wrapper singleton into the matching
 * PageEvent subtype. Goal collections first pass through GoalCollectionsFlattener, so their event
 * carries goals rather than collections. The six event streams are then passed in a fixed order to
 * vy.b_2.a, and the result is converted with toFlowable. The constructor stores the sources once,
 * and each buildStateFlowable call assembles a new chain over them; as usual in RxJava, no source
 * is subscribed until the returned Flowable is.
 */
package app.journal.summary;

import app.insights.PageEvent;

import collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import internal.Intrinsics;

import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

public final class JournalStreamsBuilder {
    /**
     * Each source must emit List values, because every wrapper's invoke casts its argument to
     * List.
     */
    private final Observable journalEntries;
    private final Observable goalJournalEntries;
    private final Observable goalCollections;
    private final Observable moodAssessments;
    private final Observable wheelAssessments;
    private final Observable todoTasks;

    /**
     * Stores the six sources in the order given. The factory's newInstance passes them by
     * position, so swapping two arguments, all of the same Observable type, would compile yet wire
     * the wrong wrapper.
     */
    public JournalStreamsBuilder(Observable journalEntries, Observable goalJournalEntries, Observable goalCollections,
            Observable moodAssessments, Observable wheelAssessments, Observable todoTasks) {
        Intrinsics.g(journalEntries, "journalEntries");
        Intrinsics.g(goalJournalEntries, "goalJournalEntries");
        Intrinsics.g(goalCollections, "goalCollections");
        Intrinsics.g(moodAssessments, "moodAssessments");
        Intrinsics.g(wheelAssessments, "wheelAssessments");
        Intrinsics.g(todoTasks, "todoTasks");
        this.journalEntries = journalEntries;
        this.goalJournalEntries = goalJournalEntries;
        this.goalCollections = goalCollections;
        this.moodAssessments = moodAssessments;
        this.wheelAssessments = wheelAssessments;
        this.todoTasks = todoTasks;
    }

    /**
     * The seven static helpers share one shape: they invoke the given Function1 on an emitted
     * value and cast the result to the declared type, so a wrapper that returns another type fails
     * with ClassCastException.
     */
    private static PageEvent mapJournalEntries(Function1 function, Object value) {
        Intrinsics.g(function, "$tmp0");
        Intrinsics.g(value, "p0");
        return (PageEvent) function.invoke(value);
    }

    private static PageEvent mapGoalJournalEntries(Function1 function, Object value) {
        Intrinsics.g(function, "$tmp0");
        Intrinsics.g(value, "p0");
        return (PageEvent) function.invoke(value);
    }

    /**
     * Returns List rather than a PageEvent because its result feeds the second map in the
     * goal-collections chain.
     */
    private static List flattenGoalCollections(Function1 function, Object value) {
        Intrinsics.g(function, "$tmp0");
        Intrinsics.g(value, "p0");
        return (List) function.invoke(value);
    }

    private static PageEvent.GoalCollections mapGoalCollections(Function1 function, Object value) {
        Intrinsics.g(function, "$tmp0");
        Intrinsics.g(value, "p0");
        return (PageEvent.GoalCollections) function.invoke(value);
    }

    private static PageEvent.MoodAssessments mapMoodAssessments(Function1 function, Object value) {
        Intrinsics.g(function, "$tmp0");
        Intrinsics.g(value, "p0");
        return (PageEvent.MoodAssessments) function.invoke(value);
    }

    private static PageEvent.WheelAssessments mapWheelAssessments(Function1 function, Object value) {
        Intrinsics.g(function, "$tmp0");
        Intrinsics.g(value, "p0");
        return (PageEvent.WheelAssessments) function.invoke(value);
    }

    private static PageEvent.TodoTasks mapTodoTasks(Function1 function, Object value) {
        Intrinsics.g(function, "$tmp0");
        Intrinsics.g(value, "p0");
        return (PageEvent.TodoTasks) function.invoke(value);
    }

    // Merges every data source into one stream of page events, buffering them under backpressure.
    public final Flowable buildStateFlowable() {
        Observable journalEntries = this.journalEntries;
        Function1 journalEntriesWrapper = JournalEntriesWrapper.INSTANCE;
        // The lambda captures the singleton wrapper, so no wrapper object is created per emission.
        Observable journalEntryEvents = journalEntries.map(o -> mapJournalEntries(journalEntriesWrapper, o));
        Intrinsics.f(journalEntryEvents, "map(...)");

        Observable goalJournalEntries = this.goalJournalEntries;
        Function1 goalJournalEntriesWrapper = GoalJournalEntriesWrapper.INSTANCE;
        Observable goalJournalEntryEvents = goalJournalEntries.map(o -> mapGoalJournalEntries(goalJournalEntriesWrapper, o));
        Intrinsics.f(goalJournalEntryEvents, "map(...)");

        Observable goalCollections = this.goalCollections;
        Function1 goalCollectionsFlattener = GoalCollectionsFlattener.INSTANCE;
        // Two maps run in sequence: the first replaces the collections list with its goals, and
        // the second wraps that goals list in PageEvent.GoalCollections.
        Observable goals = goalCollections.map(o -> flattenGoalCollections(goalCollectionsFlattener, o));
        Function1 goalCollectionsWrapper = GoalCollectionsWrapper.INSTANCE;
        Observable goalCollectionEvents = goals.map(o -> mapGoalCollections(goalCollectionsWrapper, o));
        Intrinsics.f(goalCollectionEvents, "map(...)");
        // Only these four streams are cast to PageEvent; the journal and goal journal chains
        // already yield PageEvent through their helpers' return type.
        Observable goalCollectionPageEvents = goalCollectionEvents.cast(PageEvent.class);
        Intrinsics.c(goalCollectionPageEvents, "cast(R::class.java)");

        Observable moodAssessments = this.moodAssessments;
        Function1 moodAssessmentsWrapper = MoodAssessmentsWrapper.INSTANCE;
        Observable moodEvents = moodAssessments.map(o -> mapMoodAssessments(moodAssessmentsWrapper, o));
        Intrinsics.f(moodEvents, "map(...)");
        Observable moodPageEvents = moodEvents.cast(PageEvent.class);
        Intrinsics.c(moodPageEvents, "cast(R::class.java)");

        Observable wheelAssessments = this.wheelAssessments;
        Function1 wheelAssessmentsWrapper = WheelAssessmentsWrapper.INSTANCE;
        Observable wheelEvents = wheelAssessments.map(o -> mapWheelAssessments(wheelAssessmentsWrapper, o));
        Intrinsics.f(wheelEvents, "map(...)");
        Observable wheelPageEvents = wheelEvents.cast(PageEvent.class);
        Intrinsics.c(wheelPageEvents, "cast(R::class.java)");

        Observable todoTasks = this.todoTasks;
        Function1 todoTasksWrapper = TodoTasksWrapper.INSTANCE;
        Observable todoEvents = todoTasks.map(o -> mapTodoTasks(todoTasksWrapper, o));
        Intrinsics.f(todoEvents, "map(...)");
        Observable todoPageEvents = todoEvents.cast(PageEvent.class);
        Intrinsics.c(todoPageEvents, "cast(R::class.java)");

        // Events from different sources carry different parts of the state, so under BUFFER a slow
        // consumer still receives every event and no kind of list is lost.
        Flowable flowable = vy.b_2.a((Iterable) CollectionsKt.o(new Observable[]{journalEntryEvents, goalJournalEntryEvents, goalCollectionPageEvents, moodPageEvents, wheelPageEvents, todoPageEvents})).toFlowable(BackpressureStrategy.BUFFER);
        Intrinsics.f(flowable, "toFlowable(...)");
        return flowable;
    }
}
