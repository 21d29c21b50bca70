/*
 * Supplies JournalCombiner instances for injection. It keeps seven providers: six yield Observable
 * streams and one yields a TimelineMapper. On every get() it asks each provider once and builds a
 * fresh combiner, so no combiner is shared between callers. newInstance does the same construction
 * for callers that already hold the streams and the mapper.
 */
package app.dialog;

import app.journey.TimelineMapper;
import io.reactivex.Observable;

public final class JournalCombinerFactory implements javax.inject.Provider {
    private final javax.inject.Provider goalCollectionsProvider;
    private final javax.inject.Provider goalJournalEntriesProvider;
    private final javax.inject.Provider journalEntriesProvider;
    private final javax.inject.Provider journalFactoryProvider;
    private final javax.inject.Provider moodAssessmentsProvider;
    private final javax.inject.Provider todoTasksProvider;
    private final javax.inject.Provider wheelAssessmentsProvider;

    /**
     * The providers are only stored here. None is asked for a value until get() runs, so a
     * provider that fails shows up then, not at construction.
     */
    public JournalCombinerFactory(javax.inject.Provider journalEntriesProvider, javax.inject.Provider goalJournalEntriesProvider, javax.inject.Provider goalCollectionsProvider, javax.inject.Provider todoTasksProvider, javax.inject.Provider moodAssessmentsProvider, javax.inject.Provider wheelAssessmentsProvider, javax.inject.Provider journalFactoryProvider) {
        this.journalEntriesProvider = journalEntriesProvider;
        this.goalJournalEntriesProvider = goalJournalEntriesProvider;
        this.goalCollectionsProvider = goalCollectionsProvider;
        this.todoTasksProvider = todoTasksProvider;
        this.moodAssessmentsProvider = moodAssessmentsProvider;
        this.wheelAssessmentsProvider = wheelAssessmentsProvider;
        this.journalFactoryProvider = journalFactoryProvider;
    }

    public static JournalCombinerFactory create(javax.inject.Provider journalEntriesProvider, javax.inject.Provider goalJournalEntriesProvider, javax.inject.Provider goalCollectionsProvider, javax.inject.Provider todoTasksProvider, javax.inject.Provider moodAssessmentsProvider, javax.inject.Provider wheelAssessmentsProvider, javax.inject.Provider journalFactoryProvider) {
        return new JournalCombinerFactory(journalEntriesProvider, goalJournalEntriesProvider, goalCollectionsProvider, todoTasksProvider, moodAssessmentsProvider, wheelAssessmentsProvider, journalFactoryProvider);
    }

    /**
     * Passes its seven arguments straight to JournalCombiner in the same order, and that
     * constructor passes each one through p_2.g before storing it.
     */
    public static JournalCombiner newInstance(Observable journalEntriesStream, Observable goalJournalEntriesStream, Observable goalCollectionsStream, Observable todoTasksStream, Observable moodAssessmentsStream, Observable wheelAssessmentsStream, TimelineMapper journalFactory) {
        return new JournalCombiner(journalEntriesStream, goalJournalEntriesStream, goalCollectionsStream, todoTasksStream, moodAssessmentsStream, wheelAssessmentsStream, journalFactory);
    }

    @Override
    public JournalCombiner get() {
        // Each provider value is cast to the type at the same JournalCombiner position. Six of
        // them are Observable, so swapping two of these providers still compiles and runs, but feeds the
        // wrong data into the timeline.
        return newInstance((Observable) journalEntriesProvider.get(), (Observable) goalJournalEntriesProvider.get(), (Observable) goalCollectionsProvider.get(), (Observable) todoTasksProvider.get(), (Observable) moodAssessmentsProvider.get(), (Observable) wheelAssessmentsProvider.get(), (TimelineMapper) journalFactoryProvider.get());
    }
}
