/*
 * Drives the day-planner screen. Gesture handlers only log plan or unplan events. onResume shows
 * the cached plan, then takes one day state for selectedDate into dayPlan. onTasksLoaded builds
 * today's and upcoming id orders, merges in ids from dayPlan, saves them and may finish agenda
 * onboarding. Because that merge and the change check read dayPlan, they see stored ids only after
 * onResume has delivered a plan. onScreenClosed clears the subscriptions collected in disposables.
 */
package app.torridex

import api.task.request.PlanGoalTask
import api.task.request.PlanTodoTask
import api.task.request.UnplanGoalTask
import api.task.request.UnplanTodoTask
import app.navigation.Screen.DAY_PLANNER
import app.analytics.events.ViewPageAction
import app.common.ResultUtilsKt
import app.melrerio.DayPlanUpdater
import app.melrerio.DayStateProvider
import app.events.EventListener
import app.gesture.GestureMode.DRAG_AND_DROP
import app.gesture.GestureMode.SWIPE
import app.mvp.ControllerHolder
import app.onboarding2.AgendaOnboarding
import app.planner.model.GoalTaskDayPlanItem
import app.planner.model.TodoTaskDayPlanItem
import app.planner.model.UserDayPlan
import app.planner.model.UserDayPlanInformation
import app.popups.PopupPreferences
import app.todo.TaskDeletionService
import app.todo.TaskUpdater
import app.todo.TodoTaskDeleter
import app.ui.extensions.toV1Completable
import app.ui.extensions.toV1Observable
import app.ui.extensions.toV1Single
import callback.ResultCallback
import goal.GoalTask
import todo.TodoTask
import io.reactivex.BackpressureStrategy
import rx.android.schedulers.AndroidSchedulers
import rx.Single
import rx.subscriptions.CompositeSubscription
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import org.joda.time.DateTime
import org.joda.time.LocalDate

class MelreRioViewModel(
    private val createTodoTask: TaskUpdater,
    private val updateTodoTaskTitleUseCase: TodoTaskDeleter,
    private val deleteTodoTask: TaskDeletionService,
    private val updateUserDayPlanUseCase: DayPlanUpdater,
    private val monitorUserDayPlanUseCase: DayStateProvider,
    private val popupRepository: PopupPreferences,
    private val eventLogger: EventListener,
    private val agendaOnboarding: AgendaOnboarding,
    private val crashLogger: ResultCallback
) : ControllerHolder() {

    /**
     * Null until the first emission of observeDayPlan. While null, onTasksLoaded adds no stored
     * ids and updateTaskOrderIfChanged yields false.
     */
    private var dayPlan: UserDayPlan? = null
    /**
     * Read at each call, so a new value affects only later saves, observations and task creations.
     */
    var selectedDate: LocalDate = LocalDate.now()
    /**
     * Swapped for a new instance on every observeDayPlan. clear therefore cancels only
     * subscriptions added since the last onResume.
     */
    private var disposables = CompositeSubscription()

    /**
     * Like every gesture handler here, this only logs an analytics event. It pairs an unplan
     * request with the gesture mode and never touches dayPlan.
     */
    fun onGoalTaskSwiped(goalId: String, taskId: String) {
        eventLogger.onEvent(UnplanGoalTask(goalId, taskId, SWIPE))
    }

    fun onTaskDragAndDrop(taskId: String) {
        eventLogger.onEvent(PlanTodoTask(taskId, DRAG_AND_DROP))
    }

    fun onTaskSwiped(taskId: String) {
        eventLogger.onEvent(PlanTodoTask(taskId, SWIPE))
    }

    fun onSubTaskDragAndDrop(taskId: String) {
        eventLogger.onEvent(UnplanTodoTask(taskId, DRAG_AND_DROP))
    }

    fun onSubTaskSwiped(taskId: String) {
        eventLogger.onEvent(UnplanTodoTask(taskId, SWIPE))
    }

    fun onScreenClosed() {
        clearDisposables()
    }

    fun onScreenOpened() {
        eventLogger.onEvent(ViewPageAction(DAY_PLANNER))
        // The flag is set only by onPopupShown. A refresh is requested only while the popup is
        // still unseen.
        val hasSeenPopup = popupRepository.isMelreRioPopupSeen()
        if (!hasSeenPopup) {
            controller<Screen>()?.refresh()
        }
    }

    fun onResume() {
        // Shows the last known plan before the new observation delivers its value.
        dayPlan?.let { controller<Screen>()?.showDetail(it) }
        observeDayPlan()
    }

    /**
     * Upcoming ids pass through unchanged as the postponed order. Ids found both in today's tasks
     * and the stored plan appear twice in the list but once in the sets built later.
     */
    fun onTasksLoaded(tasksToday: List<GoalTask>, tasksUpcoming: List<GoalTask>) {
        // Ids of stored planned tasks that have a start time are appended after today's ids.
        // For example, ids [t1, t2] plus id x give [t1, t2, x].
        val updatedPlannedTasks = dayPlan?.plannedTasks
            ?.filter { it.hasStartTime() }
            ?.map { if (it is GoalTaskDayPlanItem) it.task.id else (it as TodoTaskDayPlanItem).task.id } ?: emptyList()

        val todaysTasks = tasksToday
            .map { it.id } + updatedPlannedTasks

        val upcomingTasks = tasksUpcoming.map { it.id }
        updateTaskOrder(todaysTasks, upcomingTasks)
    }

    private fun updateTaskOrder(plannedTaskOrder: List<String>, postponedTaskOrder: List<String>) {
        // Each set holds the same ids as its list. For example, order [a, b, a] gives the set {a,
        // b}, while the list keeps all three entries.
        val planInfo = UserDayPlanInformation(
            DateTime.now(),
            plannedTaskOrder.toSet(),
            postponedTaskOrder.toSet(),
            plannedTaskOrder,
            postponedTaskOrder
        )

        updateUserDayPlanUseCase
            .saveDayPlanForCurrentUser(selectedDate, planInfo)
            .andThen(Single.defer {
                updateTaskOrderIfChanged(plannedTaskOrder)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // True only when today's ids overlap the stored plan and tooltips should no
                    // longer show.
                    if (it) agendaOnboarding.onAgendaOnboarded()
                },
                {
                    crashLogger.onSuccess("Error while updating day plan task order")
                    crashLogger.onError(it)
                    // A failed save or check is logged, and the screen is asked to load again.
                    controller<Screen>()?.load()
                })
    }

    private fun updateTaskOrderIfChanged(taskIdsToday: List<String>): Single<Boolean> {
        // Unlike onTasksLoaded, this takes the id of every stored item, with or without a start
        // time.
        val plannedTaskIds = dayPlan?.plannedTasks?.map { if (it is GoalTaskDayPlanItem) it.task.id else (it as TodoTaskDayPlanItem).task.id } ?: emptyList()
        // True when any of today's ids also appears among the stored plan's task ids. For
        // example, today [a, b] and stored ids [b] give {b}, so true.
        val hasPlanChanged = taskIdsToday.intersect(plannedTaskIds).isNotEmpty()

        return if (hasPlanChanged) {
            // Runs the suspending tooltip check in a coroutine and bridges the result to an RxJava
            // 1 Single.
            rxSingle { agendaOnboarding.shouldShowTooltips().not() }.toV1Single()
        } else Single.just(false)
    }

    private fun observeDayPlan() {
        disposables = CompositeSubscription()
        val disposable = monitorUserDayPlanUseCase
            .observeDayState(selectedDate)
            .take(1)
            .toFlowable(BackpressureStrategy.LATEST)
            .toV1Observable()
            .observeOn(AndroidSchedulers.mainThread())
            // Falls back to an empty plan for the selected date
            .map { it as UserDayPlan? ?: UserDayPlan(date = selectedDate) }
            .subscribe(
                {
                    // Cached before display so the next onResume and onTasksLoaded see this plan.
                    dayPlan = it
                    controller<Screen>()?.showDetail(it)
                },
                {
                    crashLogger.onSuccess("Error while monitoring user day plan")
                    crashLogger.onError(it)
                    controller<Screen>()?.load()
                })

        disposables.add(disposable)
    }

    private fun clearDisposables() {
        disposables.clear()
    }

    fun createTodoTask(title: String) {
        val disposable = rxSingle {
            // The saved result is wrapped by loading. Only a result that has a value shows the new
            // task; any other result is dropped silently.
            ResultUtilsKt.loading(createTodoTask.saveTask(title, selectedDate))
        }.toV1Single()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (ResultUtilsKt.hasValue(it)) {
                    controller<Screen>()?.showItems(ResultUtilsKt.requireValue(it) as TodoTask)
                }
            }
        disposables.add(disposable)
    }

    fun deleteTodoTask(id: String) {
        // Nothing is shown when the deletion completes, and no scheduler is set for it.
        val disposable = deleteTodoTask
            .deleteTask(id)
            .subscribe()
        disposables.add(disposable)
    }

    fun updateTodoTaskTitle(id: String, title: String) {
        // Calls the suspending method with the id and title inside a coroutine, then bridges it to
        // an RxJava 1 Completable whose completion the screen never sees.
        val disposable = rxCompletable {
            updateTodoTaskTitleUseCase.deleteTodoTask(id, title)
        }.toV1Completable()
            .subscribe()
        disposables.add(disposable)
    }

    fun onPopupShown() {
        // Once set, later calls to onScreenOpened skip the refresh.
        popupRepository.setMelreRioPopupSeen(true)
    }

    /**
     * Linked goal tasks log plan events. onGoalTaskSwiped and onGoalTaskDragAndDrop log unplan
     * events for the same ids.
     */
    fun onLinkedGoalTaskDragAndDrop(goalId: String, taskId: String) {
        eventLogger.onEvent(PlanGoalTask(goalId, taskId, DRAG_AND_DROP))
    }

    fun onLinkedGoalTaskSwiped(goalId: String, taskId: String) {
        eventLogger.onEvent(PlanGoalTask(goalId, taskId, SWIPE))
    }

    fun onGoalTaskDragAndDrop(goalId: String, taskId: String) {
        eventLogger.onEvent(UnplanGoalTask(goalId, taskId, DRAG_AND_DROP))
    }

    companion object {
        // Read only by MelreRioSheet's static field, which nothing else reads.
        const val MAX_VISIBLE_TASKS = 8
    }
}
