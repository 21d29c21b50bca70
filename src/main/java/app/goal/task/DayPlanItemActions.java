/*
 * Binds one task id and turns it into action objects, each forwarding that id plus its execute
 * arguments to an injected service. Every execute follows the Kotlin suspend convention: it takes
 * a Continuation and returns either the COROUTINE_SUSPENDED marker, when the service suspended, or
 * Unit once the work finished at once. Completable-returning services go through
 * RxExtensionsKt.toV2Completable2 before the continuation-based call. The provider classes in this
 * package call these factory methods to supply each action.
 */
package app.goal.task;

import com.torrono.app.goal.melrerio.domain.usecases.UncheckDayPlanItemUseCase;
import app.ui.extensions.RxExtensionsKt;
import goal.Checklist;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;
import reminder.Reminder;
import app.todo.RecurringReminderSaver;
import app.todo.ReminderDeleter;
import app.todo.ReminderSaver;
import app.todo.SingleReminderSaver;
import app.todo.TaskCompletionService;
import app.todo.TaskDeletionService;
import app.todo.TaskLookup;
import app.todo.TaskRemover;
import app.todo.TaskRenamer;
import app.todo.TodoTaskDeleter;
import io.reactivex.Observable;

/**
 * Creates the actions that work on a single task.
 */
public final class DayPlanItemActions {
    /**
     * Id of the task every created action works on; non-null after construction and never
     * reassigned.
     */
    private final String taskId;

    public DayPlanItemActions(String taskId) {
        // Rejecting null here lets every action forward the id without its own check.
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        this.taskId = taskId;
    }

    /**
     * Static accessor the anonymous action classes use to read the id from the enclosing instance.
     */
    public static final String getTaskId(DayPlanItemActions actions) {
        return actions.taskId;
    }

    public final DayPlanItemUseCase createScheduleAction(SingleReminderSaver singleUseCase, RecurringReminderSaver recurringUseCase) {
        Intrinsics.checkNotNullParameter(singleUseCase, "singleUseCase");
        Intrinsics.checkNotNullParameter(recurringUseCase, "recurringUseCase");

        return new DayPlanItemUseCase() {
            @Override
            public Object execute(Reminder reminder, Continuation continuation) {
                // A single reminder contributes only its time; the saver gets the task id and that
                // time.
                if (reminder instanceof Reminder.Single) {
                    Object saveSingleReminder = singleUseCase.saveSingleReminder(getTaskId(DayPlanItemActions.this), ((Reminder.Single) reminder).getTime(), continuation);
                    // Passing the suspension marker through tells the caller the work resumes
                    // later; any other result is replaced with Unit, so the saver's own return
                    // value is dropped.
                    return saveSingleReminder == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? saveSingleReminder : Unit.INSTANCE;
                } else if (reminder instanceof Reminder.Recurring) {
                    String taskId = getTaskId(DayPlanItemActions.this);
                    Reminder.Recurring recurring = (Reminder.Recurring) reminder;
                    // Weekdays go through Weekday::isoDayNumber into a set, so a weekday listed
                    // twice reaches the saver once and the list's order is lost.
                    Object saveRecurringReminder = recurringUseCase.saveRecurringReminder(taskId, recurring.getTime(), recurring.getWeekdays().stream().map(app.util.time.Weekday::isoDayNumber).collect(java.util.stream.Collectors.toSet()), continuation);
                    return saveRecurringReminder == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? saveRecurringReminder : Unit.INSTANCE;
                }
                // Any other Reminder subtype, or a null reminder, fails both instanceof checks and
                // completes with Unit without saving anything.
                return Unit.INSTANCE;
            }
        };
    }

    public final TaskUseCase createTodayItemsAction(TaskCompletionService useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");

        return new TaskUseCase() {
            @Override
            public Object execute(Continuation continuation) {
                String taskId = getTaskId(DayPlanItemActions.this);
                // The completion time is read on each execute, not when the action was created, so
                // a reused action stamps each run with its own time.
                DateTime time = DateTime.now();
                // The service's Completable is converted by RxExtensionsKt.toV2Completable2 first;
                // a suspended result is passed through as in the other actions.
                Object await = o20.b_2.a(RxExtensionsKt.toV2Completable2(useCase.complete(taskId, time)), continuation);
                return await == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? await : Unit.INSTANCE;
            }
        };
    }

    public final TaskListUseCase createDeleteItemAction(ReminderDeleter useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");

        return new TaskListUseCase() {
            @Override
            public Object execute(Continuation continuation) {
                Object deleteReminders = useCase.deleteReminders(getTaskId(DayPlanItemActions.this), continuation);
                return deleteReminders == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? deleteReminders : Unit.INSTANCE;
            }
        };
    }

    public final GoalUseCase createItemStreamAction(TaskDeletionService useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");

        return new GoalUseCase() {
            @Override
            public Object execute(Continuation continuation) {
                // Same conversion and suspension handling as the completion action, applied to
                // TaskDeletionService.deleteTask.
                Object await = o20.b_2.a(RxExtensionsKt.toV2Completable2(useCase.deleteTask(getTaskId(DayPlanItemActions.this))), continuation);
                return await == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? await : Unit.INSTANCE;
            }
        };
    }

    public final Observable createItemFlow(TaskLookup useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        // Unlike the other factories, this calls findTask right away rather than inside an
        // execute, so each call of createItemFlow builds one new stream.
        return RxExtensionsKt.extractSuccessValues(useCase.findTask(taskId));
    }

    public final UncheckDayPlanItemAction createUncheckItemAction(UncheckDayPlanItemUseCase useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");

        return new UncheckDayPlanItemAction() {
            @Override
            public Object execute(Continuation continuation) {
                // The use case's result goes straight to the continuation-based call with no
                // toV2Completable2 step, unlike the completion and deletion actions.
                Object uncheckForCurrentUser = o20.b_2.a(useCase.uncheckForCurrentUser(getTaskId(DayPlanItemActions.this)), continuation);
                return uncheckForCurrentUser == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? uncheckForCurrentUser : Unit.INSTANCE;
            }
        };
    }

    public final SaveTaskUseCase createUpdateItemDetailsAction(TaskRemover useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");

        return new SaveTaskUseCase() {
            @Override
            public Object execute(Checklist checklist, Continuation continuation) {
                // The checklist given to execute is forwarded with the task id to
                // TaskRemover.removeTask.
                Object removeTask = useCase.removeTask(getTaskId(DayPlanItemActions.this), checklist, continuation);
                return removeTask == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? removeTask : Unit.INSTANCE;
            }
        };
    }

    public final DeleteTaskUseCase createRenameItemAction(TaskRenamer useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");

        return new DeleteTaskUseCase() {
            @Override
            public Object execute(String str, Continuation continuation) {
                Object renameTask = useCase.renameTask(getTaskId(DayPlanItemActions.this), str, continuation);
                return renameTask == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? renameTask : Unit.INSTANCE;
            }
        };
    }

    public final ScheduleTaskUseCase createSetItemTimeAction(ReminderSaver useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");

        return new ScheduleTaskUseCase() {
            @Override
            public Object execute(Reminder reminder, Continuation continuation) {
                // The whole reminder is forwarded, without the Single and Recurring split that
                // createScheduleAction performs.
                Object saveReminder = useCase.saveReminder(getTaskId(DayPlanItemActions.this), reminder, continuation);
                return saveReminder == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? saveReminder : Unit.INSTANCE;
            }
        };
    }

    public final RemoveTaskUseCase createSetItemNoteAction(TodoTaskDeleter useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");

        return new RemoveTaskUseCase() {
            @Override
            public Object execute(String str, Continuation continuation) {
                // The string passed to execute goes unchanged, with the task id, to
                // deleteTodoTask.
                Object deleteTodoTask = useCase.deleteTodoTask(getTaskId(DayPlanItemActions.this), str, continuation);
                return deleteTodoTask == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? deleteTodoTask : Unit.INSTANCE;
            }
        };
    }
}
