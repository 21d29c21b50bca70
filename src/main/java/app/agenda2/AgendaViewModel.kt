package app.agenda2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.agenda.AgendaItemController
import app.agenda2.PlainTargetEvent.Dismiss
import app.agenda2.PlainTargetEvent.FollowDeepLink
import checklist.ChecklistItemModel
import app.checklist.toItems
import app.planning.PlanItemType
import app.goal.lookup.findGoalById
import app.goal.model.Goal
import app.goal.task.GoalTaskDelta
import goal.Reference
import goal.Reference.XbChallenge
import goal.Reference.XbCourse
import goal.Reference.XbDeferred
import goal.Reference.XbLatest
import goal.Reference.XbUnspecified
import app.goal.task.findCheckIn
import app.goal4.ContentLinkRouter
import app.goal4.DayRangeFetcher
import app.goal4.GoalTaskQuery
import app.goal4.GoalTaskWriter
import app.journal.JournalEntry
import events.SingleLiveEvent
import app.deeplink.NavigationTarget
import app.optional.toOptional
import app.todo.TodoTask
import app.todo.AgendaLoader
import app.todo.TaskCompletionService
import app.todo.TaskDeletionService
import app.todo.TaskRemover
import app.util.asCompletable
import app.util.filterPresent
import app.util.replaceIf
import app.util.toLiveData
import com.torrono.app.goal.melrerio.domain.usecases.UncheckDayPlanItemUseCase
import com.torrono.goal.task.ui.ContentLinkWrapper
import app.goal5.ListItem
import io.reactivex.Observable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import org.joda.time.DateTime
import org.joda.time.LocalDate

class AgendaViewModel(
    private val config: PageState,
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

    private val state: LiveData<AgendaViewState> = buildStateStream().toLiveData()
    private val events = SingleLiveEvent<PlainTargetEvent>()

    private fun buildStateStream(): Observable<AgendaViewState> {
        return when (val target = config.target) {
            is TaskTarget.GoalTask -> {
                // combineLatest emits nothing until all three sources have emitted, so no state
                // appears until the goal and task exist and journal entries and attachments have
                // arrived.
                Observable.combineLatest(
                    goalStream(target.goalId, target.taskId),
                    journalEntriesStream,
                    buildAttachmentStream()
                ) { goalTask, journalEntries, links ->
                    AgendaViewState(
                        title = goalTask.title,
                        notes = goalTask.notes,
                        linkedContent = links.map { it.attachment },
                        isInDayPlan = goalTask.findCheckIn(config.date, journalEntries) != null,
                        agendaDate = config.date,
                        checklist = goalTask.checklist?.toItems() ?: emptyList(),
                        popupOptions = config.options
                    )
                }
            }
            is TaskTarget.TodoTask -> {
                todoStream(target.taskId).map {
                    AgendaViewState(
                        title = it.title,
                        notes = it.notes,
                        linkedContent = emptyList(),
                        isInDayPlan = it.checkedInAt != null,
                        agendaDate = config.date,
                        checklist = it.checklist?.items?.map { i -> ChecklistItemModel(i.id, i.title, i.checkedAt) }
                            ?: emptyList(),
                        popupOptions = config.options
                    )
                }
            }
        }
    }

    // Pairs every content link with the attachment it currently resolves to
    private fun buildAttachmentStream(): Observable<List<ContentLinkWrapper>> = buildAttachmentsSource().switchMap { links ->
        if (links.isEmpty()) {
            // combineLatest over an empty list of sources completes without emitting, so the empty
            // list is emitted explicitly; otherwise the state stream above would never produce a
            // value for a task without links.
            Observable.just(emptyList())
        } else {
            // switchMap drops the per-link subscriptions whenever the link list changes, so only
            // the current links are watched. The combiner receives untyped values, hence the cast
            // back.
            Observable.combineLatest(links.map { link ->
                monitorContentLinkUseCase.routeLink(link).map { listItem -> ContentLinkWrapper(link, listItem) }
            }) { listItems ->
                listItems.map { it as ContentLinkWrapper }.toList()
            }
        }
    }

    private fun buildAttachmentsSource(): Observable<List<Reference>> = when (val target = config.target) {
        is TaskTarget.GoalTask -> {
            goalStream(target.goalId, target.taskId).map { it.checklistLinks() }
        }
        is TaskTarget.TodoTask -> Observable.just(emptyList())
    }

    /**
     * Emissions where the goal or its task is not found are dropped, so subscribers and awaitFirst
     * wait until both are present rather than seeing null.
     */
    private fun goalStream(goalId: String, taskId: String) = goals
        .map { it.findGoalById(goalId)?.goalTask(taskId).toOptional() }
        .filterPresent()

    private fun todoStream(taskId: String) = todoTasks
        .map { it.firstOrNull { it.id == taskId }.toOptional() }
        .filterPresent()

    fun updateTaskCompletion(id: Any, isChecked: Boolean) {
        when (val target = config.target) {
            is TaskTarget.GoalTask -> GlobalScope.launch {
                // This takes the current task from a fresh subscription. If the goal or task never
                // appears, this coroutine suspends indefinitely.
                val goalTask = goalStream(target.goalId, target.taskId).awaitFirst()
                val checklist = goalTask.checklist
                if (checklist != null) {
                    val item = checklist.findItem(id)
                    if (item != null) {
                        // A null checkedAt marks the item as unchecked.
                        val checkedAt = if (isChecked) DateTime.now() else null
                        val updated =
                            checklist.copy(items = checklist.items.replaceIf(item, item.copy(checkedAt = checkedAt)))
                        updateGoalTaskDeltaUseCase.goalTaskWrite(
                            target.ownerId,
                            target.goalId,
                            target.taskId,
                            listOf(GoalTaskDelta.ChecklistUpdate(updated))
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
                            checklist.copy(items = checklist.items.replaceIf(item, item.copy(checkedAt = checkedAt)))
                        updateTodoTaskChecklistUseCase.todoWrite(target.taskId, updated)
                    }
                }
            }
        }
    }

    fun addToDayPlan() {
        // The agenda date becomes midnight at the start of that day in the default time zone.
        val date = config.date.toDateTimeAtStartOfDay()
        GlobalScope.launch {
            when (val target = config.target) {
                is TaskTarget.GoalTask -> agendaService.checkAgendaItem(
                    target.ownerId,
                    target.goalId,
                    target.taskId,
                    date,
                    PlanItemType.DAY_PLAN
                )
                is TaskTarget.TodoTask -> checkInTodoTaskUseCase.completeTaskFor(target.taskId, date).subscribe()
            }
        }
    }

    fun getEvents() = events
    fun getState() = state

    fun deleteTask() {
        // viewModelScope is cancelled when the ViewModel is cleared, so the deletion wait and the
        // Dismiss event may be cut short. The GlobalScope calls elsewhere outlive the ViewModel.
        viewModelScope.launch {
            when (val target = config.target) {
                is TaskTarget.GoalTask -> deleteGoalTaskUseCase.removeTask(target.ownerId, target.goalId, target.taskId)
                    .asCompletable().await()
                is TaskTarget.TodoTask -> deleteTodoTaskUseCase.deleteTask(target.taskId).asCompletable().await()
            }
            // Dismiss is sent only after the deletion completes. A failed await throws before this
            // line, so no Dismiss is sent.
            events.send(Dismiss)
        }
    }

    fun navigateToTask() {
        when (val target = config.target) {
            is TaskTarget.GoalTask -> events.send(
                FollowDeepLink(
                    NavigationTarget.GoalTask(
                        target.ownerId,
                        target.goalId,
                        target.taskId
                    )
                )
            )
            is TaskTarget.TodoTask -> events.send(FollowDeepLink(NavigationTarget.TodoTask(target.taskId)))
        }
    }

    fun postponeTasksBetween(fromDate: LocalDate, toDate: LocalDate) {
        viewModelScope.launch {
            when (val target = config.target) {
                is TaskTarget.GoalTask -> postponeGoalTaskUseCase.loadDays(target.taskId, fromDate, toDate)
                is TaskTarget.TodoTask -> postponeTodoTaskUseCase.loadAgenda(target.taskId, toDate)
            }
            events.send(Dismiss)
        }
    }

    fun uncheckTask() {
        GlobalScope.launch {
            when (val target = config.target) {
                is TaskTarget.GoalTask -> agendaService.uncheckAgendaItem(
                    target.ownerId,
                    target.goalId,
                    target.taskId,
                    config.date,
                    false
                )
                is TaskTarget.TodoTask -> uncheckDayPlanItemUseCase.uncheckForCurrentUser(target.taskId).await()
            }
        }
    }

    fun openContentLink(attachment: ListItem) {
        GlobalScope.launch {
            // The attachment is matched by equality against the freshly resolved links. The first
            // match wins, and if nothing matches, no event is sent.
            val navigationTarget = buildAttachmentStream().awaitFirst().firstOrNull { it.attachment == attachment }?.link
                ?.let {
                    when (it) {
                        is XbCourse -> NavigationTarget.Boost(it.boostId, it.languageId)
                        is XbChallenge -> NavigationTarget.Course(it.courseId, it.languageId)
                        XbUnspecified -> NavigationTarget.Unspecified
                        XbLatest -> NavigationTarget.Latest
                        XbDeferred -> NavigationTarget.Deferred
                    }
                }
            if (navigationTarget != null) {
                events.send(FollowDeepLink(navigationTarget))
            }
        }
    }
}
