package app.agenda2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.agenda.AgendaItemController
import app.agenda2.PopupEvent.Dismiss
import app.agenda2.PopupEvent.FollowDeepLink
import checklist.ChecklistItemModel
import checklist.ChecklistMappingKt.toItems
import app.planning.PlanItemType
import goal.Goal
import goal.GoalTaskEdit
import goal.Reference
import app.goal4.ContentLinkRouter
import app.goal4.DayRangeFetcher
import app.goal4.GoalTaskQuery
import app.goal4.GoalTaskWriter
import app.goals2.GoalJournalEntry as JournalEntry
import events.SingleLiveEvent
import app.deeplink.NavigationTarget
import app.common.ResultUtilsKt.success
import todo.TodoTask
import app.todo.AgendaLoader
import app.todo.TaskCompletionService
import app.todo.TaskDeletionService
import app.todo.TaskRemover
import app.ui.extensions.RxExtensionsKt.extractSuccessValues
import app.ui.extensions.RxExtensionsKt.toLiveData
import app.ui.extensions.toV2Completable2
import com.torrono.app.goal.melrerio.domain.usecases.UncheckDayPlanItemUseCase
import app.goal5.ContentLinkWrapper
import app.goal5.ListItem
import io.reactivex.Observable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import org.joda.time.DateTime
import org.joda.time.LocalDate

class AgendaViewModel(
    private val config: TaskPopupConfig,
    private val todoTasks: Observable<List<TodoTask>>,
    private val goals: Observable<List<Goal>>,
    private val journalEntriesStream: Observable<List<JournalEntry>>,
    private val deleteGoalTaskUseCase: GoalTaskQuery,
    private val deleteTodoTaskUseCase: TaskDeletionService,
    private val checkInTodoTaskUseCase: TaskCompletionService,
    private val uncheckDayPlanItemUseCase: UncheckDayPlanItemUseCase,
    private val postponeGoalTaskUseCase: DayRangeFetcher,
    private val postponeTodoTaskUseCase: AgendaLoader,
    private val monitorContentLinkUseCase: ContentLinkRouter,
    private val updateGoalTaskDeltaUseCase: GoalTaskWriter,
    private val updateTodoTaskChecklistUseCase: TaskRemover,
    private val agendaService: AgendaItemController
) : ViewModel() {

    /**
     * Built once when the ViewModel is created, so one subscription to the source streams serves
     * every observer of getState.
     */
    @Suppress("UNCHECKED_CAST")
    private val state: LiveData<TaskPopupViewState> = toLiveData(buildStateStream()) as LiveData<TaskPopupViewState>
    /**
     * Posted with postValue because most posts come from coroutines that may run off the main
     * thread.
     */
    private val events = SingleLiveEvent<PopupEvent>()

    private fun buildStateStream(): Observable<TaskPopupViewState> {
        return when (val target = config.target) {
            is TaskTarget.GoalTask -> {
                // Emits nothing until the task, the journal entries and the attachment list have
                // each emitted once, then re-emits whenever any of them changes. The task counts
                // as done when a journal entry with its id was logged on contextDate: an entry
                // logged the day before leaves it unchecked.
                Observable.combineLatest(
                    goalStream(target.goalId, target.taskId),
                    journalEntriesStream,
                    buildAttachmentStream()
                ) { goalTask, journalEntries, links ->
                    TaskPopupViewState(
                        goalTask.title,
                        goalTask.notes,
                        links.map { it.model },
                        journalEntries.any { it.taskId == goalTask.id && it.loggedAt.toLocalDate() == config.contextDate },
                        config.contextDate,
                        goalTask.checklist?.let { toItems(it) } ?: emptyList<ChecklistItemModel>(),
                        config.options
                    )
                }
            }
            is TaskTarget.TodoTask -> {
                // Here done means checkedInAt is set, whatever the date, unlike the goal branch,
                // which checks against contextDate.
                todoStream(target.taskId).map {
                    TaskPopupViewState(
                        it.title,
                        it.notes,
                        emptyList<ListItem>(),
                        it.checkedInAt != null,
                        config.contextDate,
                        it.checklist?.items?.map { i -> ChecklistItemModel(i.id, i.title, i.checkedAt != null) }
                            ?: emptyList<ChecklistItemModel>(),
                        config.options
                    )
                }
            }
        }
    }

    // Pairs every content link with the attachment it currently resolves to
    private fun buildAttachmentStream(): Observable<List<ContentLinkWrapper>> = buildAttachmentsSource().switchMap { links ->
        if (links.isEmpty()) {
            // RxJava's combineLatest over an empty source list completes without emitting, which
            // would stall the goal state's combineLatest; emitting one empty list keeps the state
            // flowing.
            Observable.just(emptyList())
        } else {
            // Each link is routed to a live list item, and the wrappers keep the link beside its
            // model so openContentLink can map a tapped model back to its reference. switchMap
            // drops the previous routing subscriptions whenever the task's link list changes.
            Observable.combineLatest(links.map { link ->
                monitorContentLinkUseCase.routeLink(link).map { listItem -> ContentLinkWrapper(link, listItem as ListItem) }
            }) { listItems ->
                listItems.map { it as ContentLinkWrapper }.toList()
            }
        }
    }

    /**
     * Re-subscribes to goalStream, so goal attachments follow the same goal emissions as the task
     * itself.
     */
    private fun buildAttachmentsSource(): Observable<List<Reference>> = when (val target = config.target) {
        is TaskTarget.GoalTask -> {
            goalStream(target.goalId, target.taskId).map { it.linkedContent }
        }
        is TaskTarget.TodoTask -> Observable.just(emptyList())
    }

    /**
     * For each goals emission, the goal with goalId is looked up and its task with taskId is
     * found; the result, null when either is missing, is wrapped in success and passed through
     * extractSuccessValues.
     */
    @Suppress("UNCHECKED_CAST")
    private fun goalStream(goalId: String, taskId: String) = extractSuccessValues(goals
        .map { success(it.firstOrNull { goal -> goal.id == goalId }?.findTask(taskId)) }) as Observable<goal.GoalTask>

    @Suppress("UNCHECKED_CAST")
    private fun todoStream(taskId: String) = extractSuccessValues(todoTasks
        .map { success(it.firstOrNull { it.id == taskId }) }) as Observable<TodoTask>

    /**
     * Reads one current snapshot of the task, finds the checklist item by id, and rebuilds the
     * list with only that item's checkedAt changed: with items [a, b] and id of b checked, the
     * result is [a, b with checkedAt now]. No checklist or no matching item means nothing is
     * written.
     */
    fun updateTaskCompletion(id: Any, isChecked: Boolean) {
        when (val target = config.target) {
            is TaskTarget.GoalTask -> GlobalScope.launch {
                val goalTask = goalStream(target.goalId, target.taskId).awaitFirst()
                val checklist = goalTask.checklist
                if (checklist != null) {
                    val item = checklist.findItem(id)
                    if (item != null) {
                        val checkedAt = if (isChecked) DateTime.now() else null
                        val updated =
                            checklist.copy(checklist.id, checklist.items.map { if (it == item) item.copy(item.id, item.title, checkedAt) else it })
                        // The goal task is saved as a single checklist edit carrying the whole
                        // rebuilt checklist.
                        updateGoalTaskDeltaUseCase.saveTasks(
                            target.ownerId,
                            target.goalId,
                            target.taskId,
                            listOf(GoalTaskEdit.Checklist(updated))
                        )
                    }
                }
            }
            is TaskTarget.TodoTask -> GlobalScope.launch {
                val todoTask = todoStream(target.taskId).awaitFirst()
                val checklist = todoTask.checklist
                if (checklist != null) {
                    val item = checklist.findItem(id)
                    if (item != null) {
                        val checkedAt = if (isChecked) DateTime.now() else null
                        val updated =
                            checklist.copy(checklist.id, checklist.items.map { if (it == item) item.copy(item.id, item.title, checkedAt) else it })
                        updateTodoTaskChecklistUseCase.removeTask(target.taskId, updated)
                    }
                }
            }
        }
    }

    fun addToDayPlan() {
        // Joda's start of day in the default time zone, computed before launching so both branches
        // use the same instant.
        val date = config.contextDate.toDateTimeAtStartOfDay()
        GlobalScope.launch {
            when (val target = config.target) {
                is TaskTarget.GoalTask -> agendaService.checkAgendaItem(
                    target.ownerId,
                    target.goalId,
                    target.taskId,
                    date,
                    PlanItemType.DAY_PLAN
                )
                is TaskTarget.TodoTask -> checkInTodoTaskUseCase.complete(target.taskId, date).subscribe()
            }
        }
    }

    fun getEvents() = events
    fun getState() = state

    /**
     * The Dismiss event is posted only after the removal completes; a failed removal ends the
     * coroutine before it. viewModelScope cancels the work if the ViewModel is cleared.
     */
    fun deleteTask() {
        viewModelScope.launch {
            when (val target = config.target) {
                is TaskTarget.GoalTask -> deleteGoalTaskUseCase.removeTask(target.ownerId, target.goalId, target.taskId)
                    .toV2Completable2().await()
                is TaskTarget.TodoTask -> deleteTodoTaskUseCase.deleteTask(target.taskId).toV2Completable2().await()
            }
            events.postValue(Dismiss)
        }
    }

    /**
     * Synchronous: it builds a deep link from the target's ids and posts it without reading any
     * stream.
     */
    fun navigateToTask() {
        when (val target = config.target) {
            is TaskTarget.GoalTask -> events.postValue(
                FollowDeepLink(
                    NavigationTarget.GoalTask(
                        target.ownerId,
                        target.goalId,
                        target.taskId
                    )
                )
            )
            is TaskTarget.TodoTask -> events.postValue(FollowDeepLink(NavigationTarget.TodoTask(target.taskId)))
        }
    }

    fun postponeTasksBetween(fromDate: LocalDate, toDate: LocalDate) {
        viewModelScope.launch {
            when (val target = config.target) {
                is TaskTarget.GoalTask -> postponeGoalTaskUseCase.loadDays(target.taskId, fromDate, toDate)
                is TaskTarget.TodoTask -> postponeTodoTaskUseCase.loadAgenda(target.taskId, toDate)
            }
            events.postValue(Dismiss)
        }
    }

    fun uncheckTask() {
        GlobalScope.launch {
            when (val target = config.target) {
                is TaskTarget.GoalTask -> agendaService.uncheckAgendaItem(
                    target.ownerId,
                    target.goalId,
                    target.taskId,
                    config.contextDate,
                    false
                )
                is TaskTarget.TodoTask -> uncheckDayPlanItemUseCase.uncheckForCurrentUser(target.taskId).await()
            }
        }
    }

    /**
     * Rebuilds the attachment stream and takes its first list, then matches the tapped item by
     * equality. If two links resolve to equal models, the first one wins. No match posts nothing.
     */
    fun openContentLink(attachment: ListItem) {
        GlobalScope.launch {
            val navigationTarget = buildAttachmentStream().awaitFirst().firstOrNull { it.model == attachment }?.link
                ?.let {
                    // Links with ids carry them into the target; the three object references each
                    // map to a fixed screen.
                    when (it) {
                        is Reference.Boost -> NavigationTarget.Boost(languageId = it.languageId, boostId = it.boostId)
                        is Reference.Course -> NavigationTarget.Course(languageId = it.languageId, courseId = it.courseId)
                        Reference.Unspecified -> NavigationTarget.NewGoalGallery
                        Reference.Latest -> NavigationTarget.MoodPatterns
                        Reference.Deferred -> NavigationTarget.LifeWheel
                    }
                }
            if (navigationTarget != null) {
                events.postValue(FollowDeepLink(navigationTarget))
            }
        }
    }
}
