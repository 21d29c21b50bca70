/*
 * Dependency-injection Provider that resolves four Observable Providers and a DayAgendaBuilder
 * Provider on each get and builds a new DayStateProvider from them. Static create builds the
 * factory, and createDayStateProvider builds the provider directly.
 */
package app.melrerio;

import app.agenda3.DayAgendaBuilder;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class DayStateProviderFactory implements Provider {
    private final Provider goalCollectionsProvider;
    private final Provider todoTasksProvider;
    private final Provider journalEntriesProvider;
    private final Provider agendaDataProvider;
    private final Provider dayStateBuilderProvider;

    public DayStateProviderFactory(Provider goalCollectionsProvider, Provider todoTasksProvider, Provider journalEntriesProvider, Provider agendaDataProvider, Provider dayStateBuilderProvider) {
        this.goalCollectionsProvider = goalCollectionsProvider;
        this.todoTasksProvider = todoTasksProvider;
        this.journalEntriesProvider = journalEntriesProvider;
        this.agendaDataProvider = agendaDataProvider;
        this.dayStateBuilderProvider = dayStateBuilderProvider;
    }

    /**
     * Only stores the Providers; nothing is resolved here.
     */
    public static DayStateProviderFactory create(Provider goalCollectionsProvider, Provider todoTasksProvider, Provider journalEntriesProvider, Provider agendaDataProvider, Provider dayStateBuilderProvider) {
        return new DayStateProviderFactory(goalCollectionsProvider, todoTasksProvider, journalEntriesProvider, agendaDataProvider, dayStateBuilderProvider);
    }

    public static DayStateProvider createDayStateProvider(Observable goalCollections, Observable todoTasks, Observable journalEntries, Observable agendaData, DayAgendaBuilder dayStateBuilder) {
        return new DayStateProvider(goalCollections, todoTasks, journalEntries, agendaData, dayStateBuilder);
    }

    @Override
    public DayStateProvider get() {
        // The four stream values are cast only to raw Observable, so a stream with the wrong
        // element type is not caught here. It fails later, when DayStateCombiner casts the
        // combined values.
        return createDayStateProvider((Observable) this.goalCollectionsProvider.get(), (Observable) this.todoTasksProvider.get(), (Observable) this.journalEntriesProvider.get(), (Observable) this.agendaDataProvider.get(), (DayAgendaBuilder) this.dayStateBuilderProvider.get());
    }
}
