package app.journal.summary;

import io.reactivex.Observable;

/**
 * Provider for JournalStreamsBuilder. Each get() builds a new builder from the current streams of
 * the six providers, and nothing is cached.
 */
public final class JournalStreamsBuilderFactory implements yy.a_2 {

    private final yy.a_2 journalEntriesProvider;
    private final yy.a_2 goalJournalEntriesProvider;
    private final yy.a_2 goalCollectionsProvider;
    private final yy.a_2 moodAssessmentsProvider;
    private final yy.a_2 wheelAssessmentsProvider;
    private final yy.a_2 todoTasksProvider;

    public JournalStreamsBuilderFactory(
            yy.a_2 journalEntriesProvider,
            yy.a_2 goalJournalEntriesProvider,
            yy.a_2 goalCollectionsProvider,
            yy.a_2 moodAssessmentsProvider,
            yy.a_2 wheelAssessmentsProvider,
            yy.a_2 todoTasksProvider) {
        this.journalEntriesProvider = journalEntriesProvider;
        this.goalJournalEntriesProvider = goalJournalEntriesProvider;
        this.goalCollectionsProvider = goalCollectionsProvider;
        this.moodAssessmentsProvider = moodAssessmentsProvider;
        this.wheelAssessmentsProvider = wheelAssessmentsProvider;
        this.todoTasksProvider = todoTasksProvider;
    }

    @Override
    public JournalStreamsBuilder get() {
        // All six arguments are raw Observables, so the compiler does not catch two providers that
        // are swapped. The mistake shows up only at run time, with lists landing in the wrong page
        // events. Keep this order identical to the constructor's.
        return newInstance(
                (Observable) journalEntriesProvider.get(),
                (Observable) goalJournalEntriesProvider.get(),
                (Observable) goalCollectionsProvider.get(),
                (Observable) moodAssessmentsProvider.get(),
                (Observable) wheelAssessmentsProvider.get(),
                (Observable) todoTasksProvider.get());
    }

    public static JournalStreamsBuilderFactory of(
            yy.a_2 journalEntriesProvider,
            yy.a_2 goalJournalEntriesProvider,
            yy.a_2 goalCollectionsProvider,
            yy.a_2 moodAssessmentsProvider,
            yy.a_2 wheelAssessmentsProvider,
            yy.a_2 todoTasksProvider) {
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
