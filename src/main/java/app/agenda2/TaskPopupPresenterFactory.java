/*
 * Builds the AgendaViewModel behind the task popup from fourteen providers. The constructor and
 * create only store the providers; nothing is fetched until get, which pulls one value from each
 * provider, casts it and passes it to newInstance. Each get call constructs a new AgendaViewModel,
 * so the caller decides how long one lives. newInstance can also be called directly with
 * ready-made dependencies, bypassing the providers.
 */
package app.agenda2;

import app.agenda.AgendaItemController;
import app.goal4.ContentLinkRouter;
import app.goal4.DayRangeFetcher;
import app.goal4.GoalTaskQuery;
import app.goal4.GoalTaskWriter;
import app.todo.AgendaLoader;
import app.todo.TaskCompletionService;
import app.todo.TaskDeletionService;
import app.todo.TaskRemover;
import com.torrono.app.goal.melrerio.domain.usecases.UncheckDayPlanItemUseCase;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class TaskPopupPresenterFactory implements Provider {

    /**
     * Must yield a TaskPopupConfig, such as the one from TaskPopupConfigProvider.
     */
    private final Provider configProvider;

    private final Provider dayPlanQueryProvider;

    private final Provider dayPlanCommandProvider;

    private final Provider dayPlanRepositoryProvider;

    /**
     * Its value is cast to GoalTaskQuery in get.
     */
    private final Provider checklistProvider;

    /**
     * Its value is cast to TaskDeletionService in get.
     */
    private final Provider optionsProvider;

    /**
     * Its value is cast to TaskCompletionService in get.
     */
    private final Provider attachmentProvider;

    /**
     * Its value is cast to UncheckDayPlanItemUseCase in get.
     */
    private final Provider uncheckDayPlanItemUseCaseProvider;

    /**
     * Its value is cast to DayRangeFetcher in get.
     */
    private final Provider dayPlanItemProvider;

    /**
     * Its value is cast to AgendaLoader in get.
     */
    private final Provider goalProvider;

    /**
     * Its value is cast to ContentLinkRouter in get.
     */
    private final Provider journeyProvider;

    /**
     * Its value is cast to GoalTaskWriter in get.
     */
    private final Provider eventLoggerProvider;

    /**
     * Its value is cast to TaskRemover in get.
     */
    private final Provider navigatorProvider;

    /**
     * Its value is cast to AgendaItemController in get.
     */
    private final Provider reminderProvider;

    /**
     * All parameters are raw Providers, so the compiler cannot catch a provider passed in the
     * wrong slot; the mistake only shows when get casts the values.
     */
    public TaskPopupPresenterFactory(Provider configProvider, Provider dayPlanQueryProvider, Provider dayPlanCommandProvider, Provider dayPlanRepositoryProvider, Provider checklistProvider, Provider optionsProvider, Provider attachmentProvider, Provider uncheckDayPlanItemUseCaseProvider, Provider dayPlanItemProvider, Provider goalProvider, Provider journeyProvider, Provider eventLoggerProvider, Provider navigatorProvider, Provider reminderProvider) {
        this.configProvider = configProvider;
        this.dayPlanQueryProvider = dayPlanQueryProvider;
        this.dayPlanCommandProvider = dayPlanCommandProvider;
        this.dayPlanRepositoryProvider = dayPlanRepositoryProvider;
        this.checklistProvider = checklistProvider;
        this.optionsProvider = optionsProvider;
        this.attachmentProvider = attachmentProvider;
        this.uncheckDayPlanItemUseCaseProvider = uncheckDayPlanItemUseCaseProvider;
        this.dayPlanItemProvider = dayPlanItemProvider;
        this.goalProvider = goalProvider;
        this.journeyProvider = journeyProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.navigatorProvider = navigatorProvider;
        this.reminderProvider = reminderProvider;
    }

    /**
     * Same as the constructor; the argument order must match it exactly.
     */
    public static TaskPopupPresenterFactory create(Provider configProvider, Provider dayPlanQueryProvider, Provider dayPlanCommandProvider, Provider dayPlanRepositoryProvider, Provider checklistProvider, Provider optionsProvider, Provider attachmentProvider, Provider uncheckDayPlanItemUseCaseProvider, Provider dayPlanItemProvider, Provider goalProvider, Provider journeyProvider, Provider eventLoggerProvider, Provider navigatorProvider, Provider reminderProvider) {
        return new TaskPopupPresenterFactory(configProvider, dayPlanQueryProvider, dayPlanCommandProvider, dayPlanRepositoryProvider, checklistProvider, optionsProvider, attachmentProvider, uncheckDayPlanItemUseCaseProvider, dayPlanItemProvider, goalProvider, journeyProvider, eventLoggerProvider, navigatorProvider, reminderProvider);
    }

    /**
     * The three Observable arguments share one type, so only their order tells dayPlanQuery,
     * dayPlanCommand and dayPlanRepository apart.
     */
    public static AgendaViewModel newInstance(TaskPopupConfig config, Observable dayPlanQuery, Observable dayPlanCommand, Observable dayPlanRepository, GoalTaskQuery goalTaskQuery, TaskDeletionService taskDeletionService, TaskCompletionService taskCompletionService, UncheckDayPlanItemUseCase uncheckDayPlanItemUseCase, DayRangeFetcher dayRangeFetcher, AgendaLoader agendaLoader, ContentLinkRouter contentLinkRouter, GoalTaskWriter goalTaskWriter, TaskRemover taskRemover, AgendaItemController agendaItemController) {
        // Passes its fourteen arguments to AgendaViewModel in the same order it receives them.
        return new AgendaViewModel(config, dayPlanQuery, dayPlanCommand, dayPlanRepository, goalTaskQuery, taskDeletionService, taskCompletionService, uncheckDayPlanItemUseCase, dayRangeFetcher, agendaLoader, contentLinkRouter, goalTaskWriter, taskRemover, agendaItemController);
    }

    @Override
    public final AgendaViewModel get() {
        // Each provider is cast to the parameter type at the same position in newInstance.
        // Reordering the constructor arguments without reordering these casts fails here with
        // ClassCastException, or silently swaps the three Observable values.
        return newInstance((TaskPopupConfig) this.configProvider.get(), (Observable) this.dayPlanQueryProvider.get(), (Observable) this.dayPlanCommandProvider.get(), (Observable) this.dayPlanRepositoryProvider.get(), (GoalTaskQuery) this.checklistProvider.get(), (TaskDeletionService) this.optionsProvider.get(), (TaskCompletionService) this.attachmentProvider.get(), (UncheckDayPlanItemUseCase) this.uncheckDayPlanItemUseCaseProvider.get(), (DayRangeFetcher) this.dayPlanItemProvider.get(), (AgendaLoader) this.goalProvider.get(), (ContentLinkRouter) this.journeyProvider.get(), (GoalTaskWriter) this.eventLoggerProvider.get(), (TaskRemover) this.navigatorProvider.get(), (AgendaItemController) this.reminderProvider.get());
    }
}
