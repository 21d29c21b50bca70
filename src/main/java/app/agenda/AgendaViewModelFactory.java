package app.agenda;

import app.goal.complete.CompleteGoalUseCase2;

public final class AgendaViewModelFactory implements yy.a_2 {
    private final yy.a_2 useCaseProvider;
    private final yy.a_2 serviceProvider;

    /**
     * The first provider feeds serviceProvider (the controller) and the second feeds
     * useCaseProvider, the reverse of field declaration order.
     */
    public AgendaViewModelFactory(yy.a_2 provider, yy.a_2 provider2) {
        this.serviceProvider = provider;
        this.useCaseProvider = provider2;
    }

    public static AgendaViewModelFactory create(yy.a_2 provider, yy.a_2 provider2) {
        return new AgendaViewModelFactory(provider, provider2);
    }

    public static AgendaViewModel newInstance(AgendaItemController agendaItemController, CompleteGoalUseCase2 completeGoalUseCase) {
        return new AgendaViewModel(agendaItemController, completeGoalUseCase);
    }

    @Override
    public AgendaViewModel get() {
        // Builds a new view model on every get.
        return newInstance((AgendaItemController) this.serviceProvider.get(), (CompleteGoalUseCase2) this.useCaseProvider.get());
    }
}
