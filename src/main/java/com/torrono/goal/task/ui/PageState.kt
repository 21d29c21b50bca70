package com.torrono.goal.task.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.map
import app.common.emptyResult
import app.common.launchedCallback
import app.common.result
import app.common.success
import app.goals2.GoalJournalEntry
import app.goal5.DismissibleView
import app.goal5.GoalTaskCheckbox
import app.goal5.GoalTaskPeriodSetting
import app.timeline.Journal
import app.timeline.TimelineItem
import app.ui.extensions.extractSuccessValues
import app.ui.extensions.toLiveData
import app.util.time.Weekday
import checklist.CheckListItemModel
import checklist.toItems
import events.SingleLiveEvent
import goal.Goal
import goal.Reminder
import goal.task.CheckListId
import goal.Checklist
import goal.task.GoalPeriodSchedule
import goal.GoalTask
import goal.task.GoalTaskAction
import goal.task.occurrencesCount
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirstOrNull
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class PageState(
    lifecycle: Lifecycle,
    journalStream: Observable<Journal>,
    linksStream: Observable<List<Goal>>,
    private val taskId: String,
    goalStream: Observable<Goal>,
    private val checkTaskUseCase: suspend () -> GoalJournalEntry,
    private val updateTaskUseCase: suspend (List<GoalTaskAction>) -> Unit,
    private val deleteTaskUseCase: suspend () -> Unit,
    private val deleteJournalEntryUseCase: suspend (String) -> Unit,
    private val singleDateReminderFactory: (DateTime) -> Reminder.SingleDateReminder,
    private val recurringReminderFactory: (LocalTime) -> Reminder.RecurringReminder,
    private val onboardingDialog: DismissibleView
) {
    private val goalStream = goalStream
    private var goalJournalEntry: GoalJournalEntry? = null

    // exposed state
    val journalEntries = SingleLiveEvent<Unit?>()
    val navigation = SingleLiveEvent<ScreenDestination>()
    val checkinNavigation = SingleLiveEvent<CheckinDestination>()
    val showOnboarding = SingleLiveEvent<Boolean>()

    val goalState: LiveData<GoalState?> = goalFlow().map { task ->
        val endedAt = task.endedAt
        // endedAt takes precedence over isEnded. If neither is set, the value is null.
        if (endedAt != null) success<GoalState>(GoalState.EndedAt(endedAt))
        else if (task.isEnded) success<GoalState>(GoalState.Ended)
        else emptyResult()
    }.toLiveData().map { it.valueOrNull() }
    val checkbox: LiveData<GoalTaskCheckbox> = Observable.combineLatest(
        goalFlow(),
        journalStream,
        BiFunction<GoalTask, Journal, GoalTaskCheckbox> { task, journal ->
            task.buildCheckbox(journal)
        }
    ).toLiveData()
    val links: LiveData<List<Goal>> = linksStream.toLiveData()
    val alnoTecState: LiveData<AlnoTecState> = goalFlow().map { task -> task.toScheduleState() }.toLiveData()
    val reminders: LiveData<List<Reminder>> = goalFlow().map { task -> task.reminders }.toLiveData()
    val journal: LiveData<Journal> = journalStream.toLiveData()

    private val loaded = MutableLiveData(false)
    private val currentGoal = MutableLiveData<Goal?>()
    private val task: LiveData<GoalTask> = goalFlow().toLiveData()
    val taskTitle: LiveData<String> = task.map { it.title }

    private val checkListState = MutableLiveData<List<CheckListItemModel>>()
    private val notesState = MutableLiveData<String?>()
    private val scheduleState = MutableLiveData<GoalPeriodSchedule?>()
    private val periodSetting = MutableLiveData<GoalTaskPeriodSetting?>()

    val isLoaded: LiveData<Boolean> get() = loaded
    val checklistItems: LiveData<List<CheckListItemModel>> get() = checkListState
    val taskNotes: LiveData<String?> get() = notesState
    val taskSchedule: LiveData<GoalPeriodSchedule?> get() = scheduleState
    val taskPeriod: LiveData<GoalTaskPeriodSetting?> get() = periodSetting

    init {
        // fill the editable fields from the first task value
        lifecycle.coroutineScope.launchWhenStarted {
            // The editable fields are filled only from this first value, so later emissions never
            // overwrite local edits. If the stream ends without a task, the fields stay empty but
            // the page is still marked loaded.
            val task = goalFlow().awaitFirstOrNull()
            task?.apply {
                notesState.value = notes.orEmpty()
                checkListState.value = checklist?.toItems().orEmpty()

                scheduleState.value = schedule
                periodSetting.value = GoalTaskPeriodSetting(
                    startDate = startDate,
                    endDate = endDate,
                    isEndDateVisible = schedule != null
                )
            }

            // reveal task
            loaded.value = true
            showOnboarding.value = onboardingDialog.isVisible
        }
    }

    val onNotesEdit: (String) -> Unit = launchedCallback<String>(500L, GlobalScope) { notes ->
        dispatch(GoalTaskAction.Notes(notes))
    }
    val onListEdit: (List<CheckListItemModel>) -> Unit = launchedCallback<List<CheckListItemModel>>(500L, GlobalScope) { checklist ->
        val task = task.value ?: return@launchedCallback
        dispatch(
            GoalTaskAction.Checklist(Checklist(task.checklist?.id ?: CheckListId(), checklist.map { item ->
                val existingItem = task.checklist?.findItem(item.id)
                // keep the original check time of items that were already checked
                val checkedAt = if (item.isChecked) existingItem?.checkedAt ?: DateTime.now() else null
                Checklist.Item(item.id, item.text, checkedAt)
            }))
        )
    }

    /**
     * Each call builds a new chain on goalStream, so every stream below subscribes separately.
     * Goals without this task are dropped, and nothing is emitted until the task exists.
     * currentGoal is posted, so it can lag the emitted task.
     */
    private fun goalFlow(): Observable<GoalTask> = goalStream.doOnNext { currentGoal.postValue(it) }
        .map { result(it.task(taskId)) }
        .extractSuccessValues()

    private fun GoalTask.buildCheckbox(journal: Journal): GoalTaskCheckbox {
        val startDate = startDate ?: createdAt.toLocalDate()
        val endDate = endDate
        val frequency = schedule
        val occurrences = occurrencesCount(
            startDate = startDate,
            endDate = endDate,
            schedule = frequency
        )
        // Every goal item in the journal counts as a completion.
        val completedCount = journal.items.filterIsInstance<TimelineItem.Goal>().size
        val isCompleted = isCompleted
        // A single or unknown occurrence count gives no progress bar. Otherwise the ratio is
        // clamped: 3 of 4 gives 0.75, 5 of 4 gives 1.
        val ratio = when (occurrences) {
            1 -> 0f
            null -> 0f
            else -> Math.min(completedCount.toFloat() / occurrences, 1f)
        }
        return GoalTaskCheckbox(
            isCompleted,
            ratio,
            completedCount,
            occurrences
        )
    }

    /**
     * Actions passed together are sent in one update call, and the call runs outside the page
     * lifecycle.
     */
    private fun dispatch(vararg actions: GoalTaskAction) {
        GlobalScope.launch {
            updateTaskUseCase(actions.toList())
        }
    }

    fun add() {
        val goal = task.value ?: return
        // The new reminder fires one hour after the tap.
        val date = DateTime.now().plusHours(1)
        val oneHourfromNow = singleDateReminderFactory.invoke(date)
        dispatch(GoalTaskAction.Reminders(goal.reminders + oneHourfromNow))
    }

    fun addRecurringReminder() {
        val goal = task.value ?: return
        val time = LocalTime.now()
        val reminder = recurringReminderFactory.invoke(time)
        dispatch(GoalTaskAction.Reminders(goal.reminders + reminder))
    }

    fun checkIn() {
        // Nothing happens while the checkbox has no value yet or the task is already completed.
        if (checkbox.value?.isCompleted == false) {
            GlobalScope.launch {
                // Kept so openCheckin and openCheckinDetail can act on this entry later.
                goalJournalEntry = checkTaskUseCase()
                journalEntries.postValue(null)
            }
        }
    }

    fun dismissOnboarding() {
        val value = periodSetting.value
        periodSetting.value = value?.copy(startDate = null, endDate = null)
        // Both dates are cleared in one update call. Before loading, the local setting stays null.
        dispatch(
            GoalTaskAction.SetStartDate(null),
            GoalTaskAction.SetEndDate(null))
    }

    fun clearCheckins() {
        dispatch(GoalTaskAction.Reminders(emptyList()))
    }

    fun dismissDialog() {
        onboardingDialog.dismiss()
        showOnboarding.value = false
    }

    fun markIncomplete() {
        dispatch(GoalTaskAction.SetCompleted(false))
    }

    fun markComplete() {
        dispatch(GoalTaskAction.SetCompleted(true))
    }

    fun setAlnoTecEnabled(enabled: Boolean) {
        val current = task.value
        val schedule = current?.schedule
        val startDate = current?.startDate
        // The order matters: disabling always wins. Without a schedule or start date, the user is
        // sent to set one. A start date alone plans on that date, and a schedule plans on every
        // weekday.
        if (!enabled) {
            dispatch(GoalTaskAction.AlnoTec(GoalTask.AlnoTec.Disabled))
            return
        }
        if (schedule == null && startDate == null) {
            checkinNavigation.value = CheckinDestination.CheckinScreen
            return
        }
        if (schedule == null) {
            dispatch(GoalTaskAction.AlnoTec(GoalTask.AlnoTec.OnStartDate))
            return
        }
        dispatch(GoalTaskAction.AlnoTec(GoalTask.AlnoTec.Weekdays(Weekday.values().toSet())))
    }

    fun goalDayChanged(day: Weekday) {
        alnoTecState.value.let { state ->
            val scheduleState = if (state is AlnoTecState.Days) {
                if (state.days.contains(day))
                    state.withDays(state.days - day)
                else
                    state.withDays(state.days + day)
            } else state
            if (scheduleState != null)
                dispatch(
                    GoalTaskAction.AlnoTec(scheduleState.toAlnoTec())
                )
        }
    }

    fun openCheckin() {
        // This does nothing unless a check-in was made on this page. The entry is deleted and the
        // task is marked incomplete in separate coroutines.
        val entryId = goalJournalEntry ?: return
        GlobalScope.launch {
            deleteJournalEntryUseCase(entryId.id)
        }
        markIncomplete()
    }

    fun updateStartDate(date: LocalDate?) {
        val value = periodSetting.value
        periodSetting.value = value?.copy(startDate = date)
        dispatch(
            GoalTaskAction.SetStartDate(date)
        )
    }

    fun updateEndDate(date: LocalDate?) {
        val value = periodSetting.value
        periodSetting.value = value?.copy(endDate = date)
        dispatch(
            GoalTaskAction.SetEndDate(date)
        )
    }

    fun updateSchedule(schedule: GoalPeriodSchedule?) {
        scheduleState.value = schedule
        val value = periodSetting.value
        // The end date is shown only while a schedule exists, matching the initial fill.
        periodSetting.value = value?.copy(isEndDateVisible = schedule != null)
        dispatch(
            GoalTaskAction.SetSchedule(schedule)
        )
    }

    fun setTaskTitle(title: String) {
        dispatch(
            GoalTaskAction.SetTitle(title)
        )
    }

    fun updateRecurringReminder(reminder: Reminder.RecurringReminder) {
        val current = task.value?.reminders ?: return
        val updated = current.map {
            // The reminder with the matching id must already be recurring. All other reminders
            // pass through unchanged.
            if (it.id == reminder.id) (it as Reminder.RecurringReminder).copy(time = reminder.time, days = reminder.days) else it
        }
        dispatch(GoalTaskAction.Reminders(updated))
    }

    fun updateSingleDateReminder(reminder: Reminder.SingleDateReminder) {
        val current = task.value?.reminders ?: return
        val updated = current.map {
            // The reminder with the matching id must already be single-date.
            if (it.id == reminder.id) (it as Reminder.SingleDateReminder).copy(dateTime = reminder.dateTime) else it
        }
        dispatch(GoalTaskAction.Reminders(updated))
    }

    /**
     * The Job is returned so the caller can wait for the deletion to finish.
     */
    fun deleteTask(): Job = GlobalScope.launch {
        deleteTaskUseCase()
    }

    fun openCheckinDetail() {
        val entry = goalJournalEntry ?: return
        openEntryDetails(entry.id)
    }

    fun openTimelineItem(item: TimelineItem) {
        if (item !is TimelineItem.Goal) return
        openEntryDetails(item.id)
    }

    private fun openEntryDetails(entryId: String) {
        // Navigation waits until a goal has been received, since the route needs its owner and id.
        val goal = currentGoal.value ?: return
        navigation.value = ScreenDestination.GoalJournalEntryDetails(goal.ownerId, goal.id, taskId, entryId)
    }
}
