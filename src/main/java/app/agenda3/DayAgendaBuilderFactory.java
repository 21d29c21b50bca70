/*
 * A javax.inject Provider for DayAgendaBuilder that holds one provider per collaborator. On each
 * get() it pulls a value from every provider and passes them to newInstance. The static create and
 * newInstance build the factory or the builder directly. Both take the same four arguments, in the
 * order goal finder, to-do finder, goal partitioner, to-do splitter.
 */
package app.agenda3;

import javax.inject.Provider;

public final class DayAgendaBuilderFactory implements Provider<DayAgendaBuilder> {
    private final Provider<DayEntryFilter> goalFinderProvider;
    private final Provider<GoalTaskPartitioner> goalPartitionerProvider;
    private final Provider<TodoFinder> todoFinderProvider;
    private final Provider<TodayTaskSplitter> todoPartitionerProvider;

    public DayAgendaBuilderFactory(Provider<DayEntryFilter> provider, Provider<TodoFinder> provider2, Provider<GoalTaskPartitioner> provider3, Provider<TodayTaskSplitter> provider4) {
        this.goalFinderProvider = provider;
        this.todoFinderProvider = provider2;
        this.goalPartitionerProvider = provider3;
        this.todoPartitionerProvider = provider4;
    }

    public static DayAgendaBuilderFactory create(Provider<DayEntryFilter> provider, Provider<TodoFinder> provider2, Provider<GoalTaskPartitioner> provider3, Provider<TodayTaskSplitter> provider4) {
        return new DayAgendaBuilderFactory(provider, provider2, provider3, provider4);
    }

    public static DayAgendaBuilder newInstance(DayEntryFilter dayEntryFilter, TodoFinder todoFinder, GoalTaskPartitioner goalTaskPartitioner, TodayTaskSplitter todayTaskSplitter) {
        return new DayAgendaBuilder(dayEntryFilter, todoFinder, goalTaskPartitioner, todayTaskSplitter);
    }

    @Override
    public DayAgendaBuilder get() {
        // Every call builds a new DayAgendaBuilder; whether the collaborators are shared depends
        // on the providers.
        return newInstance(this.goalFinderProvider.get(), this.todoFinderProvider.get(), this.goalPartitionerProvider.get(), this.todoPartitionerProvider.get());
    }
}
