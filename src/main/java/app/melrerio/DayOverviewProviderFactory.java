/*
 * Dependency-injection Provider that builds a DayOverviewProvider from five other Providers, one
 * per constructor argument. get resolves all five and builds a fresh instance on each call. The
 * static create and createDayOverviewProvider offer the same construction without needing an
 * instance of the factory.
 */
package app.melrerio;

import app.agenda.AgendaDataTask;
import app.agenda3.DayAgendaBuilder;
import app.goal.complete.UserGoalsStreamBuilder;
import app.goals3.GoalStreamProvider;
import app.todo.TaskQueryService;

import javax.inject.Provider;

public final class DayOverviewProviderFactory implements Provider {
    private final Provider goalCollectionsProvider;
    private final Provider monitorTodoTasksUseCaseProvider;
    private final Provider journalEntriesProvider;
    private final Provider agendaDataProvider;
    private final Provider dayStateBuilderProvider;

    public DayOverviewProviderFactory(Provider goalCollectionsProvider, Provider monitorTodoTasksUseCaseProvider, Provider journalEntriesProvider, Provider agendaDataProvider, Provider dayStateBuilderProvider) {
        this.goalCollectionsProvider = goalCollectionsProvider;
        this.monitorTodoTasksUseCaseProvider = monitorTodoTasksUseCaseProvider;
        this.journalEntriesProvider = journalEntriesProvider;
        this.agendaDataProvider = agendaDataProvider;
        this.dayStateBuilderProvider = dayStateBuilderProvider;
    }

    /**
     * Only stores the five Providers; none of them is asked for a value until get is called.
     */
    public static DayOverviewProviderFactory create(Provider goalCollectionsProvider, Provider monitorTodoTasksUseCaseProvider, Provider journalEntriesProvider, Provider agendaDataProvider, Provider dayStateBuilderProvider) {
        return new DayOverviewProviderFactory(goalCollectionsProvider, monitorTodoTasksUseCaseProvider, journalEntriesProvider, agendaDataProvider, dayStateBuilderProvider);
    }

    public static DayOverviewProvider createDayOverviewProvider(UserGoalsStreamBuilder goalCollections, TaskQueryService monitorTodoTasksUseCase, GoalStreamProvider journalEntries, AgendaDataTask agendaData, DayAgendaBuilder dayStateBuilder) {
        return new DayOverviewProvider(goalCollections, monitorTodoTasksUseCase, journalEntries, agendaData, dayStateBuilder);
    }

    @Override
    public DayOverviewProvider get() {
        return createDayOverviewProvider((UserGoalsStreamBuilder) this.goalCollectionsProvider.get(), (TaskQueryService) this.monitorTodoTasksUseCaseProvider.get(), (GoalStreamProvider) this.journalEntriesProvider.get(), (AgendaDataTask) this.agendaDataProvider.get(), (DayAgendaBuilder) this.dayStateBuilderProvider.get());
    }
}
