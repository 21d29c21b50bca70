package app.dialog;

import app.journey.TimelineMapper;
import ux.q_2;

public final class JournalCombinerFactory implements yy.a_2 {
    private final yy.a_2 goalCollectionsProvider;
    private final yy.a_2 goalJournalEntriesProvider;
    private final yy.a_2 journalEntriesProvider;
    private final yy.a_2 journalFactoryProvider;
    private final yy.a_2 moodAssessmentsProvider;
    private final yy.a_2 todoTasksProvider;
    private final yy.a_2 wheelAssessmentsProvider;

    /**
     * Takes providers in JournalCombiner's parameter order, not the alphabetical field order.
     * create and get() rely on this order.
     */
    public JournalCombinerFactory(yy.a_2 journalEntriesProvider, yy.a_2 goalJournalEntriesProvider, yy.a_2 goalCollectionsProvider, yy.a_2 todoTasksProvider, yy.a_2 moodAssessmentsProvider, yy.a_2 wheelAssessmentsProvider, yy.a_2 journalFactoryProvider) {
        this.journalEntriesProvider = journalEntriesProvider;
        this.goalJournalEntriesProvider = goalJournalEntriesProvider;
        this.goalCollectionsProvider = goalCollectionsProvider;
        this.todoTasksProvider = todoTasksProvider;
        this.moodAssessmentsProvider = moodAssessmentsProvider;
        this.wheelAssessmentsProvider = wheelAssessmentsProvider;
        this.journalFactoryProvider = journalFactoryProvider;
    }

    public static JournalCombinerFactory create(yy.a_2 journalEntriesProvider, yy.a_2 goalJournalEntriesProvider, yy.a_2 goalCollectionsProvider, yy.a_2 todoTasksProvider, yy.a_2 moodAssessmentsProvider, yy.a_2 wheelAssessmentsProvider, yy.a_2 journalFactoryProvider) {
        return new JournalCombinerFactory(journalEntriesProvider, goalJournalEntriesProvider, goalCollectionsProvider, todoTasksProvider, moodAssessmentsProvider, wheelAssessmentsProvider, journalFactoryProvider);
    }

    public static JournalCombiner newInstance(q_2 journalEntriesStream, q_2 goalJournalEntriesStream, q_2 goalCollectionsStream, q_2 todoTasksStream, q_2 moodAssessmentsStream, q_2 wheelAssessmentsStream, TimelineMapper journalFactory) {
        return new JournalCombiner(journalEntriesStream, goalJournalEntriesStream, goalCollectionsStream, todoTasksStream, moodAssessmentsStream, wheelAssessmentsStream, journalFactory);
    }

    @Override
    public JournalCombiner get() {
        // Each provider value is cast to the type at the same JournalCombiner position. Six of
        // them are q_2, so swapping two of these providers still compiles and runs, but feeds the
        // wrong data into the timeline.
        return newInstance((q_2) journalEntriesProvider.get(), (q_2) goalJournalEntriesProvider.get(), (q_2) goalCollectionsProvider.get(), (q_2) todoTasksProvider.get(), (q_2) moodAssessmentsProvider.get(), (q_2) wheelAssessmentsProvider.get(), (TimelineMapper) journalFactoryProvider.get());
    }
}
