/*
 * Injection provider that assembles a MelreRioViewModel from nine separately injected
 * dependencies, fetching each from its own Provider and passing them by position to
 * createPresenter.
 */
package app.torridex;

import app.melrerio.DayPlanUpdater;
import app.melrerio.DayStateProvider;
import app.events.EventListener;
import app.onboarding2.AgendaOnboarding;
import app.popups.PopupPreferences;
import app.todo.TaskDeletionService;
import app.todo.TaskUpdater;
import app.todo.TodoTaskDeleter;
import callback.ResultCallback;

import javax.inject.Provider;

/**
 * Builds a new MelreRioViewModel on every get(); nothing is cached here, so each call gets a
 * fresh view model with freshly fetched dependencies.
 */
public final class PresenterProvider implements Provider {

    /**
     * The names of these fields do not describe what they yield; only their position in get()
     * decides which dependency each one supplies.
     */
    private final Provider stateProvider;

    private final Provider repositoryProvider;

    private final Provider outputProvider;

    private final Provider inputProvider;

    private final Provider configProvider;

    private final Provider navigatorProvider;

    private final Provider analyticsProvider;

    private final Provider loggerProvider;

    private final Provider schedulerProvider;

    public PresenterProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        this.stateProvider = provider;
        this.repositoryProvider = provider2;
        this.outputProvider = provider3;
        this.inputProvider = provider4;
        this.configProvider = provider5;
        this.navigatorProvider = provider6;
        this.analyticsProvider = provider7;
        this.loggerProvider = provider8;
        this.schedulerProvider = provider9;
    }

    public static PresenterProvider create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        return new PresenterProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Builds the view model from ready dependencies without going through providers; the argument
     * order matches the MelreRioViewModel constructor.
     */
    public static MelreRioViewModel createPresenter(TaskUpdater taskUpdater, TodoTaskDeleter todoTaskDeleter, TaskDeletionService taskDeletionService, DayPlanUpdater dayPlanUpdater, DayStateProvider dayStateProvider, PopupPreferences popupPreferences, EventListener eventListener, AgendaOnboarding agendaOnboarding, ResultCallback resultCallback) {
        return new MelreRioViewModel(taskUpdater, todoTaskDeleter, taskDeletionService, dayPlanUpdater, dayStateProvider, popupPreferences, eventListener, agendaOnboarding, resultCallback);
    }

    @Override // javax.inject.Provider
    public MelreRioViewModel get() {
        // Dependencies are fetched in constructor order. A provider that supplies the wrong type
        // fails here with ClassCastException before the view model is built.
        return createPresenter((TaskUpdater) this.stateProvider.get(), (TodoTaskDeleter) this.repositoryProvider.get(), (TaskDeletionService) this.outputProvider.get(), (DayPlanUpdater) this.inputProvider.get(), (DayStateProvider) this.configProvider.get(), (PopupPreferences) this.navigatorProvider.get(), (EventListener) this.analyticsProvider.get(), (AgendaOnboarding) this.loggerProvider.get(), (ResultCallback) this.schedulerProvider.get());
    }
}
