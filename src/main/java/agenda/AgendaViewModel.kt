/*
 * Runs the agenda tab as a store: view events, the account's plannable date range and the combined
 * remote data are merged into one PlannerEvent stream, the reducer folds them into
 * AgendaTabInternalState, and effects react to each state transition. The render effect turns
 * every state into an AgendaTabScreenState for the selected day and its two neighbours. Task
 * effects observe day plans and pass check, uncheck and reorder actions on to the use cases and
 * the agenda item controller. Navigation effects run on the main thread and call the navigator
 * without feeding events back. Nothing runs until bind is subscribed, and only render events leave
 * the store.
 */
package agenda

import app.user2.UserAccount as Account
import app.dayplan.model.DayPlanState as GoalsState
import app.dayplan.model.DayPlanTaskModel as PlanItem
import agenda.view.CalendarNavigator as AgendaTabNavigator
import app.agenda.AgendaItemController
import app.events.EventListener as EventLogger
import app.auth2.AuthOutcome
import app.planning.PlanItemType as CheckInSource
import app.planner.model.GoalTaskDayPlanItem as GoalTaskItem
import app.planner.model.TodoTaskDayPlanItem as TodoItem
import com.torrono.app.goal.melrerio.domain.usecases.UncheckDayPlanItemUseCase
import app.melrerio.DayStateProvider
import app.melrerio.DayTaskOrderWriter
import kotlin.collections.any as containsMatching
import extensions.filterPresent
import app.ui.extensions.toV2Completable2 as toCompletable
import goal.Goal
import app.goal3.GoalCollection
import goal.GoalTask
import app.home.cards.HomeCard as InboxCard
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.cast
import io.reactivex.rxkotlin.merge
import java.util.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable
import org.joda.time.DateTime
import org.joda.time.LocalDate
import store.Transition
import store.composeEffects
import store.createStore
import store.stateUpdates
import store.transformer
import todo.TodoTask
import app.todo.TaskCompletionService as CheckInTodoTaskUseCase

class AgendaViewModel(
    private val account: Observable<Optional<Account>>,
    private val role: Observable<AuthOutcome>,
    private val userInboxCards: Observable<List<InboxCard>>,
    private val monitorUserDayPlanUseCase: DayStateProvider,
    private val updateAgendaPlannedTaskOrderUseCase: DayTaskOrderWriter,
    private val goalCollections: Observable<List<GoalCollection>>,
    private val todoTasks: Observable<List<TodoTask>>,
    private val checkInTodoTaskUseCase: CheckInTodoTaskUseCase,
    private val uncheckDayPlanItemUseCase: UncheckDayPlanItemUseCase,
    private val agendaService: AgendaItemController,
    private val agendaTabNavigator: AgendaTabNavigator,
    private val eventLogger: EventLogger,
) {

    /** Applies an event to the internal state; events it does not handle leave the state unchanged. */
    private val reducer: (AgendaTabInternalState, PlannerEvent) -> AgendaTabInternalState = { state, event ->
        when (event) {
            is PlannerEvent.UserAction.SelectDate -> state.copy(selectedDate = event.date)
            is PlannerEvent.UserAction.SelectDateIndex ->
                state.copy(selectedDate = state.startDate!!.plusDays(event.index))
            is PlannerEvent.UserAction.Dismiss -> {
                // The current date is compared on every Dismiss, so a screen left open past
                // midnight moves both the current and the selected date to the new day, while a
                // same-day Dismiss returns the state unchanged.
                val today = LocalDate.now()
                if (state.currentDate != today) {
                    state.copy(currentDate = today, selectedDate = today)
                } else {
                    state
                }
            }
            is PlannerEvent.UpdateTimeInterval ->
                state.copy(startDate = event.startDate, endDate = event.endDate)
            is PlannerEvent.UpdateDayPlan ->
                state.copy(dayPlans = state.dayPlans + (event.plan.date to event.plan))
            is PlannerEvent.UpdateRemoteData -> state.copy(
                isGoalsLoading = false,
                role = event.userRole,
                goalCollections = event.goals as List<GoalCollection>,
                todoTasks = event.todoTasks as List<TodoTask>,
                userInboxCards = event.inboxCards as List<InboxCard>,
            )
            else -> state
        }
    }

    /**
     * Every composed effect receives each state transition and decides for itself which events it
     * reacts to.
     */
    private val effects = composeEffects(renderModelEffect(), taskEffects(), navigationEffects())

    /**
     * Effects run on the computation scheduler unless they pass another one, as the navigation
     * effects do with the main thread.
     */
    private fun transformer(scheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.computation(),
        effect: Observable<Transition<AgendaTabInternalState, PlannerEvent>>.() -> Observable<PlannerEvent>) = store.transformer(scheduler, effect)

    /**
     * The initial render model is emitted first, so the view has a screen state before the store
     * produces its first render event.
     */
    fun bind(viewEvents: Observable<*>): Observable<PlannerEvent.RenderEvent> {
        val initialModel = AgendaTabInternalState()
        val events = buildEventStream(viewEvents)
        // Events that are not render events are still reduced and still reach the effects, but are
        // filtered out of what the view receives.
        return createStore(initialModel, events, reducer, effects)
            .filter { it is PlannerEvent.RenderEvent }
            .map { it as PlannerEvent.RenderEvent }
            .startWith(PlannerEvent.RenderEvent.RenderModel(AgendaTabScreenState.initial()))
    }

    /** View events merged with the plannable time interval of the account and the remote data. */
    private fun buildEventStream(viewEvents: Observable<*>): Observable<PlannerEvent> =
        viewEvents.cast<PlannerEvent>()
            .mergeWith(
                account.filterPresent().map {
                    // The date range starts on the account's creation day and ends one year after
                    // today, and it is sent again each time the account stream emits a present
                    // value.
                    PlannerEvent.UpdateTimeInterval(it.createdAt.toLocalDate(), LocalDate.now().plusYears(1))
                }
            )
            .mergeWith(remoteDataEvents())

    private fun remoteDataEvents(): Observable<PlannerEvent.UpdateRemoteData> =
        Observables.combineLatest(role, goalCollections, todoTasks, userInboxCards) { userRole, collections, tasks, cards ->
            PlannerEvent.UpdateRemoteData(userRole, collections, tasks, cards)
        }

    /**
     * distinctUntilChanged drops a render model equal to the previous one, so state changes that
     * leave the screen state unchanged do not re-render.
     */
    private fun renderModelEffect() = transformer {
        stateUpdates()
            .map { PlannerEvent.RenderEvent.RenderModel(toScreenState(it.state)) }
            .distinctUntilChanged()
            .cast<PlannerEvent>()
    }

    private fun taskEffects() =
        composeEffects(dayPlanEffect(), checkTaskEffect(), uncheckTaskEffect(), updateTaskOrderEffect())

    private fun navigationEffects() =
        composeEffects(addNewTaskEffect(), navigateToEffect(), dayPlanOptionsEffect(), planItemClickEffect())

    /** Observes the day plans of the selected date and its neighbours whenever the selected date changes. */
    private fun dayPlanEffect() = transformer {
        // The comparator treats transitions as equal while the selected date stays the same, so
        // day plans are observed again only when the selection moves; switchMap then drops the
        // observations made for the previous date.
        distinctUntilChanged { _, new -> new.previousState.selectedDate == new.state.selectedDate }
            .switchMap { transition ->
                val date = transition.state.selectedDate
                // For a selected day D this observes D-1, D and D+1, the same three days
                // toScreenState reads from dayPlans.
                listOf(date.minusDays(1), date, date.plusDays(1)).map { day ->
                    (monitorUserDayPlanUseCase.observeDayState(day) as Observable<app.planner.model.UserDayPlan>).map(PlannerEvent::UpdateDayPlan)
                }.merge()
            }
    }

    @Suppress("UNCHECKED_CAST")
    private fun checkTaskEffect() = transformer {
        filter { it.event is PlannerEvent.UserAction.CheckTask }
            .map { it as Transition<AgendaTabInternalState, PlannerEvent.UserAction.CheckTask> }
            .flatMap { (state, event) ->
                val time = state.selectedDate.toDateTimeAtStartOfDay()
                val goal = state.goalCollections.flatMap { it.goals }
                    .firstOrNull { candidate -> candidate.tasks.containsMatching { it.id == event.task.id } }
                if (goal == null) {
                    val todoTask = state.todoTasks.firstOrNull { it.id == event.task.id }
                        ?: return@flatMap Observable.empty<PlannerEvent>()
                    return@flatMap checkInTodoTask(todoTask, time)
                }
                // findTask is expected to succeed here, because the goal was chosen for holding a
                // task with this id.
                val task = goal.findTask(event.task.id)!!
                checkInGoalTask(goal, task, time)
            }
    }

    @Suppress("UNCHECKED_CAST")
    private fun uncheckTaskEffect() = transformer {
        filter { it.event is PlannerEvent.UserAction.UncheckTask }
            .map { it as Transition<AgendaTabInternalState, PlannerEvent.UserAction.UncheckTask> }
            .flatMap { (state, event) ->
                val goal = state.goalCollections.flatMap { it.goals }
                    .firstOrNull { candidate -> candidate.tasks.containsMatching { it.id == event.task.id } }
                if (goal == null) {
                    val todoTask = state.todoTasks.firstOrNull { it.id == event.task.id }
                    return@flatMap if (todoTask != null) {
                        uncheckDayPlanItemUseCase.uncheckForCurrentUser(todoTask.id).andThen(Observable.empty<PlannerEvent>())
                    } else {
                        Observable.empty<PlannerEvent>()
                    }
                }
                val task = goal.findTask(event.task.id)!!
                rxCompletable(Dispatchers.Main) { // the agenda item controller's events reach MainActivity's live data, set on the main thread
                    agendaService.uncheckAgendaItem(goal.userId, goal.id, task.id, state.selectedDate, false)
                }.toObservable<PlannerEvent>()
            }
    }

    @Suppress("UNCHECKED_CAST")
    private fun updateTaskOrderEffect() = transformer {
        // The new order is written for the selected date only; the resulting completable emits no
        // events, so an error there ends this effect's stream.
        filter { it.event is PlannerEvent.UserAction.UpdateTaskOrder }
            .map { it as Transition<AgendaTabInternalState, PlannerEvent.UserAction.UpdateTaskOrder> }
            .flatMap { (state, event) ->
                updateAgendaPlannedTaskOrderUseCase.updateTaskOrder(state.selectedDate, event.taskOrder)
                    .toCompletable()
                    .toObservable<PlannerEvent>()
            }
    }

    /**
     * On Back this opens the navigator's default destination, and ignoreElements keeps this effect
     * from feeding any event back into the store.
     */
    @Suppress("UNCHECKED_CAST")
    private fun addNewTaskEffect() = transformer(AndroidSchedulers.mainThread()) {
        filter { it.event is PlannerEvent.UserAction.Back }
            .map { it as Transition<AgendaTabInternalState, PlannerEvent.UserAction.Back> }
            .doOnNext { agendaTabNavigator.openDefault() }
            .ignoreElements()
            .toObservable<PlannerEvent>()
    }

    /**
     * On ShowPaywallScreen the event's launch source is passed to the navigator as a deep link.
     */
    @Suppress("UNCHECKED_CAST")
    private fun navigateToEffect() = transformer(AndroidSchedulers.mainThread()) {
        filter { it.event is PlannerEvent.UserAction.ShowPaywallScreen }
            .map { it as Transition<AgendaTabInternalState, PlannerEvent.UserAction.ShowPaywallScreen> }
            .doOnNext { agendaTabNavigator.openDeepLink(it.event.launchSource) }
            .ignoreElements()
            .toObservable<PlannerEvent>()
    }

    @Suppress("UNCHECKED_CAST")
    private fun dayPlanOptionsEffect() = transformer(AndroidSchedulers.mainThread()) {
        filter { it.event is PlannerEvent.UserAction.ShowDayPlanOptions }
            .map { it as Transition<AgendaTabInternalState, PlannerEvent.UserAction.ShowDayPlanOptions> }
            .doOnNext { (_, event) -> throw NullPointerException() }
            .ignoreElements()
            .toObservable<PlannerEvent>()
    }

    /** Opens the goal task behind the clicked plan item, or else the matching todo task. */
    @Suppress("UNCHECKED_CAST")
    private fun planItemClickEffect() = transformer(AndroidSchedulers.mainThread()) {
        filter { it.event is PlannerEvent.UserAction.ShowGoalTask }
            .map { it as Transition<AgendaTabInternalState, PlannerEvent.UserAction.ShowGoalTask> }
            .doOnNext { (state, event) ->
                val goal = state.goalCollections.flatMap { it.goals }
                    .firstOrNull { candidate -> candidate.tasks.containsMatching { it.id == event.task.id } }
                val task = goal?.findTask(event.task.id)
                val date = state.selectedDate
                if (goal == null || task == null) {
                    val todoTask = state.todoTasks.firstOrNull { it.id == event.task.id }
                    if (todoTask != null) {
                        agendaTabNavigator.openTaskSheet(todoTask, date)
                    }
                    return@doOnNext
                }
                agendaTabNavigator.openGoalSheet(goal, task, date)
            }
            .ignoreElements()
            .toObservable<PlannerEvent>()
    }

    /**
     * The check-in is recorded with the DAY_PLAN source and emits no events back into the store.
     */
    private fun checkInGoalTask(goal: Goal, task: GoalTask, time: DateTime): Observable<PlannerEvent> =
        rxCompletable(Dispatchers.Main) {
            agendaService.checkAgendaItem(goal.userId, goal.id, task.id, time, CheckInSource.DAY_PLAN)
        }.toObservable()

    private fun checkInTodoTask(todoTask: TodoTask, time: DateTime): Observable<PlannerEvent> =
        checkInTodoTaskUseCase.complete(todoTask.id, time).toCompletable().toObservable()

    /** Builds the screen state for the selected date and the days before and after it. */
    private fun toScreenState(state: AgendaTabInternalState): AgendaTabScreenState {
        // These are the same three days that dayPlanEffect observes around the selected date.
        val dates = listOf(state.selectedDate.minusDays(1), state.selectedDate, state.selectedDate.plusDays(1))
        val role = state.role
        // Until remote data has arrived and the date range is set, the loading screen state below
        // is returned instead.
        if (!state.isGoalsLoading && state.startDate != null && state.endDate != null) {
            val goalsState = dates.map { date ->
                val dayState = if (!state.dayPlans.containsKey(date)) {
                    GoalsState.Idle
                } else {
                    val planItems = state.dayPlans[date]?.plannedTasks?.map { item ->
                        val goalName = if (item is GoalTaskItem) item.goal.title else null
                        val isRecurring = when (item) {
                            is GoalTaskItem -> item.task.hasNotes
                            is TodoItem -> item.task.notes != null
                            else -> false
                        }
                        val hasReminder = when (item) {
                            is GoalTaskItem -> item.task.hasChecklistItems
                            is TodoItem -> item.task.hasChecklistItems()
                            else -> false
                        }
                        PlanItem(if (item is GoalTaskItem) item.task.id else (item as TodoItem).task.id, item.getTitle() ?: "", goalName, item.hasStartTime(), false, true, isRecurring, hasReminder)
                    } ?: emptyList()
                    // role is set in the same reduction that clears isGoalsLoading, so it has been
                    // assigned once this branch is reached.
                    PlanStateResolver.resolve(date, planItems, role!!)
                }
                date to dayState
            }.toMap()
            val tapTargetViewId = if (!state.isTapTargetDismissed) {
                state.userInboxCards.firstOrNull { it.isHighlighted }?.let { null }
            } else {
                null
            }
            return AgendaTabScreenState(
                false,
                state.startDate,
                state.selectedDate,
                state.endDate,
                goalsState,
                tapTargetViewId,
            )
        }
        // While loading, today serves as both ends of the range, and the selected date is kept.
        return AgendaTabScreenState(true, LocalDate.now(), state.selectedDate, LocalDate.now())
    }
}
