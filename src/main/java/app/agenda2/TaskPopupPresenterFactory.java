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
import ux.q_2;
import yy.a_2;

/**
 * Builds an AgendaViewModel from fourteen providers; each get() creates a new one.
 */
public final class TaskPopupPresenterFactory implements a_2 {

    private final a_2 configProvider;

    private final a_2 dayPlanQueryProvider;

    private final a_2 dayPlanCommandProvider;

    private final a_2 dayPlanRepositoryProvider;

    private final a_2 checklistProvider;

    private final a_2 optionsProvider;

    private final a_2 attachmentProvider;

    private final a_2 uncheckDayPlanItemUseCaseProvider;

    private final a_2 dayPlanItemProvider;

    private final a_2 goalProvider;

    private final a_2 journeyProvider;

    private final a_2 eventLoggerProvider;

    private final a_2 navigatorProvider;

    private final a_2 reminderProvider;

    /**
     * Field names do not match the types they supply; only argument position counts. For example,
     * checklistProvider yields GoalTaskQuery and reminderProvider yields AgendaItemController.
     */
    public TaskPopupPresenterFactory(a_2 configProvider, a_2 dayPlanQueryProvider, a_2 dayPlanCommandProvider, a_2 dayPlanRepositoryProvider, a_2 checklistProvider, a_2 optionsProvider, a_2 attachmentProvider, a_2 uncheckDayPlanItemUseCaseProvider, a_2 dayPlanItemProvider, a_2 goalProvider, a_2 journeyProvider, a_2 eventLoggerProvider, a_2 navigatorProvider, a_2 reminderProvider) {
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

    public static TaskPopupPresenterFactory create(a_2 configProvider, a_2 dayPlanQueryProvider, a_2 dayPlanCommandProvider, a_2 dayPlanRepositoryProvider, a_2 checklistProvider, a_2 optionsProvider, a_2 attachmentProvider, a_2 uncheckDayPlanItemUseCaseProvider, a_2 dayPlanItemProvider, a_2 goalProvider, a_2 journeyProvider, a_2 eventLoggerProvider, a_2 navigatorProvider, a_2 reminderProvider) {
        return new TaskPopupPresenterFactory(configProvider, dayPlanQueryProvider, dayPlanCommandProvider, dayPlanRepositoryProvider, checklistProvider, optionsProvider, attachmentProvider, uncheckDayPlanItemUseCaseProvider, dayPlanItemProvider, goalProvider, journeyProvider, eventLoggerProvider, navigatorProvider, reminderProvider);
    }

    /**
     * The three q_2 arguments share one type, so only their order tells dayPlanQuery,
     * dayPlanCommand and dayPlanRepository apart.
     */
    public static AgendaViewModel newInstance(TaskPopupConfig config, q_2 dayPlanQuery, q_2 dayPlanCommand, q_2 dayPlanRepository, GoalTaskQuery goalTaskQuery, TaskDeletionService taskDeletionService, TaskCompletionService taskCompletionService, UncheckDayPlanItemUseCase uncheckDayPlanItemUseCase, DayRangeFetcher dayRangeFetcher, AgendaLoader agendaLoader, ContentLinkRouter contentLinkRouter, GoalTaskWriter goalTaskWriter, TaskRemover taskRemover, AgendaItemController agendaItemController) {
        return new AgendaViewModel(config, dayPlanQuery, dayPlanCommand, dayPlanRepository, goalTaskQuery, taskDeletionService, taskCompletionService, uncheckDayPlanItemUseCase, dayRangeFetcher, agendaLoader, contentLinkRouter, goalTaskWriter, taskRemover, agendaItemController);
    }

    @Override
    public final AgendaViewModel get() {
        // Each provider is cast to the parameter type at the same position in newInstance.
        // Reordering the constructor arguments without reordering these casts fails here with
        // ClassCastException, or silently swaps the three q_2 values.
        return newInstance((TaskPopupConfig) this.configProvider.get(), (q_2) this.dayPlanQueryProvider.get(), (q_2) this.dayPlanCommandProvider.get(), (q_2) this.dayPlanRepositoryProvider.get(), (GoalTaskQuery) this.checklistProvider.get(), (TaskDeletionService) this.optionsProvider.get(), (TaskCompletionService) this.attachmentProvider.get(), (UncheckDayPlanItemUseCase) this.uncheckDayPlanItemUseCaseProvider.get(), (DayRangeFetcher) this.dayPlanItemProvider.get(), (AgendaLoader) this.goalProvider.get(), (ContentLinkRouter) this.journeyProvider.get(), (GoalTaskWriter) this.eventLoggerProvider.get(), (TaskRemover) this.navigatorProvider.get(), (AgendaItemController) this.reminderProvider.get());
    }
}
