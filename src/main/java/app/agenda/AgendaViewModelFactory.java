/*
 * Provider that builds a new AgendaViewModel on each get() from an AgendaItemController and a
 * CompleteGoalUseCase2, each taken from its own wrapped provider.
 */
package app.agenda;

import app.goal.complete.CompleteGoalUseCase2;

public final class AgendaViewModelFactory implements javax.inject.Provider {
    private final javax.inject.Provider useCaseProvider;
    private final javax.inject.Provider serviceProvider;

    /**
     * The first provider feeds serviceProvider (the controller) and the second feeds
     * useCaseProvider. get() casts each result to that type, so swapped providers throw
     * ClassCastException.
     */
    public AgendaViewModelFactory(javax.inject.Provider provider, javax.inject.Provider provider2) {
        this.serviceProvider = provider;
        this.useCaseProvider = provider2;
    }

    public static AgendaViewModelFactory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new AgendaViewModelFactory(provider, provider2);
    }

    public static AgendaViewModel newInstance(AgendaItemController agendaItemController, CompleteGoalUseCase2 completeGoalUseCase) {
        return new AgendaViewModel(agendaItemController, completeGoalUseCase);
    }

    @Override
    public AgendaViewModel get() {
        return newInstance((AgendaItemController) this.serviceProvider.get(), (CompleteGoalUseCase2) this.useCaseProvider.get());
    }
}
