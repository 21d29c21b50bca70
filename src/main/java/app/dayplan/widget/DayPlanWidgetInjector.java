package app.dayplan.widget;

import app.events.EventListener;
import app.goal4.TaskCompletionHandler;
import app.todo.TaskCompletionService;

import com.torrono.app.widget.presentation.DayPlanWidget;

public abstract class DayPlanWidgetInjector {
    /**
     * The field that is set is the one named in the body, whatever the method name says.
     */
    public static void injectDayPlanPresenter(DayPlanWidget instance, TaskCompletionHandler checkInGoalTaskUseCase) {
        instance.checkInGoalTaskUseCase = checkInGoalTaskUseCase;
    }

    public static void injectDayPlanRepository(DayPlanWidget instance, TaskCompletionService checkInTodoTaskUseCase) {
        instance.checkInTodoTaskUseCase = checkInTodoTaskUseCase;
    }

    public static void injectMoodRepository(DayPlanWidget instance, EventListener eventLogger) {
        instance.eventLogger = eventLogger;
    }
}
