/*
 * Supplies JournalStreamsBuilder instances from six injected providers, one for each data source.
 * get() calls each provider in turn, casts its value to Observable and passes all six to
 * newInstance, so every get() produces a new builder over freshly provided streams. The static of
 * method wraps six providers in a factory, and newInstance builds a builder directly from
 * Observables without any provider.
 */
package app.journal.summary;

import io.reactivex.Observable;

public final class JournalStreamsBuilderFactory implements javax.inject.Provider {

    /**
     * The provider fields are raw, so nothing checks at compile time that each one yields an
     * Observable; the casts in get() do that check at run time.
     */
    private final javax.inject.Provider journalEntriesProvider;
    private final javax.inject.Provider goalJournalEntriesProvider;
    private final javax.inject.Provider goalCollectionsProvider;
    private final javax.inject.Provider moodAssessmentsProvider;
    private final javax.inject.Provider wheelAssessmentsProvider;
    private final javax.inject.Provider todoTasksProvider;

    public JournalStreamsBuilderFactory(
            javax.inject.Provider journalEntriesProvider,
            javax.inject.Provider goalJournalEntriesProvider,
            javax.inject.Provider goalCollectionsProvider,
            javax.inject.Provider moodAssessmentsProvider,
            javax.inject.Provider wheelAssessmentsProvider,
            javax.inject.Provider todoTasksProvider) {
        // The constructor stores the providers without calling them, so no source is requested
        // until get().
        this.journalEntriesProvider = journalEntriesProvider;
        this.goalJournalEntriesProvider = goalJournalEntriesProvider;
        this.goalCollectionsProvider = goalCollectionsProvider;
        this.moodAssessmentsProvider = moodAssessmentsProvider;
        this.wheelAssessmentsProvider = wheelAssessmentsProvider;
        this.todoTasksProvider = todoTasksProvider;
    }

    @Override
    public JournalStreamsBuilder get() {
        return newInstance(
                (Observable) journalEntriesProvider.get(),
                (Observable) goalJournalEntriesProvider.get(),
                (Observable) goalCollectionsProvider.get(),
                (Observable) moodAssessmentsProvider.get(),
                (Observable) wheelAssessmentsProvider.get(),
                (Observable) todoTasksProvider.get());
    }

    /**
     * The argument order must match the constructor's, since all six parameters share the raw
     * Provider type.
     */
    public static JournalStreamsBuilderFactory of(
            javax.inject.Provider journalEntriesProvider,
            javax.inject.Provider goalJournalEntriesProvider,
            javax.inject.Provider goalCollectionsProvider,
            javax.inject.Provider moodAssessmentsProvider,
            javax.inject.Provider wheelAssessmentsProvider,
            javax.inject.Provider todoTasksProvider) {
        return new JournalStreamsBuilderFactory(
                journalEntriesProvider,
                goalJournalEntriesProvider,
                goalCollectionsProvider,
                moodAssessmentsProvider,
                wheelAssessmentsProvider,
                todoTasksProvider);
    }

    public static JournalStreamsBuilder newInstance(
            Observable journalEntries,
            Observable goalJournalEntries,
            Observable goalCollections,
            Observable moodAssessments,
            Observable wheelAssessments,
            Observable todoTasks) {
        return new JournalStreamsBuilder(
                journalEntries,
                goalJournalEntries,
                goalCollections,
                moodAssessments,
                wheelAssessments,
                todoTasks);
    }
}
