/*
 * Merges six journal data streams into one timeline stream. combineStreams joins the latest value
 * of each source with Observable.combineLatest, flattens the goal collections into one goal list,
 * and passes everything to the TimelineMapper's buildTimeline. The result is then switched to the
 * scheduler returned by xx.a_2.a(). Because combineLatest waits for a first value from every
 * source, nothing is emitted until all six streams have produced at least once.
 */
package app.dialog;

import app.goal3.GoalCollection;
import app.journey.TimelineMapper;
import az.s_2;
import io.reactivex.functions.Function6;
import nz.p_2;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public final class JournalCombiner {
    private final Observable goalCollectionsStream;
    private final Observable goalJournalEntriesStream;
    private final TimelineMapper journalFactory;
    private final Observable journalEntriesStream;
    private final Observable moodAssessmentsStream;
    private final Observable todoTasksStream;
    private final Observable wheelAssessmentsStream;

    /**
     * Each stream must emit Lists, and the goal collections stream must emit lists of
     * GoalCollection, because the combiner casts them to those types.
     */
    public JournalCombiner(Observable journalEntriesStream, Observable goalJournalEntriesStream, Observable goalCollectionsStream, Observable todoTasksStream, Observable moodAssessmentsStream, Observable wheelAssessmentsStream, TimelineMapper journalFactory) {
        p_2.g(journalEntriesStream, "journalEntriesStream");
        p_2.g(goalJournalEntriesStream, "goalJournalEntriesStream");
        p_2.g(goalCollectionsStream, "goalCollectionsStream");
        p_2.g(todoTasksStream, "todoTasksStream");
        p_2.g(moodAssessmentsStream, "moodAssessmentsStream");
        p_2.g(wheelAssessmentsStream, "wheelAssessmentsStream");
        p_2.g(journalFactory, "journalFactory");
        this.journalEntriesStream = journalEntriesStream;
        this.goalJournalEntriesStream = goalJournalEntriesStream;
        this.goalCollectionsStream = goalCollectionsStream;
        this.todoTasksStream = todoTasksStream;
        this.moodAssessmentsStream = moodAssessmentsStream;
        this.wheelAssessmentsStream = wheelAssessmentsStream;
        this.journalFactory = journalFactory;
    }

    /**
     * Each call builds a new chain and subscribes to nothing here. Once subscribed, any new value
     * from any of the six sources recomputes the whole timeline.
     */
    public final Observable combineStreams() {
        io.reactivex.rxkotlin.Observables trampoline = io.reactivex.rxkotlin.Observables.INSTANCE;
        Observable timelineStream = Observable.combineLatest(this.journalEntriesStream.observeOn(wy.a_2.a()), this.goalJournalEntriesStream.observeOn(wy.a_2.a()), this.goalCollectionsStream.observeOn(wy.a_2.a()), this.todoTasksStream.observeOn(wy.a_2.a()), this.moodAssessmentsStream.observeOn(wy.a_2.a()), this.wheelAssessmentsStream.observeOn(wy.a_2.a()), new Function6() {
            @Override
            public final Object apply(Object journalEntries, Object goalJournalEntries, Object goalCollections, Object todoTasks, Object moodAssessments, Object wheelAssessments) {
                // Flattens the goals of all collections into one list
                ArrayList goals = new ArrayList<>();
                // For example, collections holding 2 and 3 goals give a single list of five goals.
                for (GoalCollection collection : (Iterable<GoalCollection>) (List) goalCollections) {
                    s_2.C(goals, (Iterable) collection.getGoals());
                }
                return journalFactory.buildTimeline((List) journalEntries, (List) goalJournalEntries, (List) wheelAssessments, (List) moodAssessments, goals, (List) todoTasks);
            }
        }).observeOn(xx.a_2.a());
        p_2.f(timelineStream, "observeOn(...)");
        return timelineStream;
    }
}
