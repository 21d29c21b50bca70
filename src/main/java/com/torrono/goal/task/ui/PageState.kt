/*
 * Presents one goal task's screen as LiveData built from Rx streams of the goal, its journal and
 * its content links, and turns user actions into GoalTaskEdit lists sent through
 * updateTaskUseCase. goalFlow() picks the task with taskId out of each emitted Goal and records
 * that Goal in currentGoal, which openEntryDetails later needs. The editable fields (notes,
 * checklist, schedule, period) are filled once from the first task value after the lifecycle
 * starts, and only then does isLoaded turn true. After that, the setters update these local copies
 * directly and also dispatch the matching edit, so the UI does not have to wait for the stream to
 * echo the change.
 */
package com.torrono.goal.task.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.map
import app.common.ResultUtilsKt.emptyResult
import app.common.launchedCallback
import app.common.ResultUtilsKt.success
import app.goals2.GoalJournalEntry
import app.goal5.ContentLinkWrapper
import app.goal5.DismissibleView
import app.goal5.GoalTaskCheckbox
import app.goal5.GoalTaskPeriodSetting
import app.timeline.Journal
import app.timeline.TimelineItem
import app.ui.extensions.RxExtensionsKt.extractSuccessValues
import app.ui.extensions.RxExtensionsKt.toLiveData
import app.util.time.Weekday
import checklist.ChecklistItemModel as CheckListItemModel
import checklist.ChecklistMappingKt.toItems
import events.SingleLiveEvent
import goal.Goal
import reminder.Reminder
import goal.Checklist
import goal.Frequency as GoalPeriodSchedule
import goal.GoalTask
import goal.GoalTaskEdit
import goal.ProgressUtils.occurrencesCount
import com.torrono.goal.task.ui.ScheduleMappingKt.toAlnoTecState
import com.torrono.goal.task.ui.ScheduleMappingKt.toAlnoTecStrategy
import checklist.ChecklistItemModel.PlaceholderId as CheckListId
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirstOrNull
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import r4.Resource

/**
 * Every use case is a suspend lambda called from a GlobalScope coroutine, so that work is not
 * cancelled with the lifecycle.
 */
class PageState(
    lifecycle: Lifecycle,
    journalStream: Observable<Journal>,
    linksStream: Observable<List<ContentLinkWrapper>>,
    private val taskId: String,
    goalStream: Observable<Goal>,
    private val checkTaskUseCase: suspend () -> GoalJournalEntry?,
    private val updateTaskUseCase: suspend (List<GoalTaskEdit>) -> Unit,
    private val deleteTaskUseCase: suspend () -> Unit,
    private val deleteJournalEntryUseCase: suspend (String) -> Unit,
    private val singleDateReminderFactory: (DateTime) -> Reminder.Single,
    private val recurringReminderFactory: (LocalTime) -> Reminder.Recurring,
    private val onboardingDialog: DismissibleView
) {
    private val goalStream = goalStream
    /**
     * Holds the entry returned by the last checkIn; openCheckin uses it and clears it, and
     * openCheckinDetail reads it.
     */
    private var goalJournalEntry: GoalJournalEntry? = null

    // exposed state
    val journalEntries = SingleLiveEvent<Unit?>()
    val navigation = SingleLiveEvent<ScreenDestination>()
    val checkinNavigation = SingleLiveEvent<CheckinDestination>()
    val showOnboarding = SingleLiveEvent<Boolean>()

    /**
     * A task with completedAt set becomes a success holding a Completion. The final cast turns any
     * data that is not a CompletionState into null.
     */
    val goalState: LiveData<CompletionState?> = toLiveData(goalFlow().map { task ->
        val endedAt = task.completedAt
        // A completed task gives its completion time. If it is not set, the value is null.
        if (endedAt != null) success(CompletionState.Completion(endedAt))
        else emptyResult()
    }).map { (it as Resource).data as? CompletionState }
    /**
     * combineLatest emits only after both the task and the journal have emitted. After that, a
     * change to either one recomputes the checkbox.
     */
    val checkbox = toLiveData(Observable.combineLatest(
        goalFlow(),
        journalStream,
        BiFunction<GoalTask, Journal, GoalTaskCheckbox> { task, journal ->
            task.buildCheckbox(journal)
        }
    )) as LiveData<GoalTaskCheckbox>
    val links = toLiveData(linksStream) as LiveData<List<ContentLinkWrapper>>
    val alnoTecState = toLiveData(goalFlow().map { task -> toAlnoTecState(task) }) as LiveData<AlnoTecState>
    val reminders = toLiveData(goalFlow().map { task -> task.reminders }) as LiveData<List<Reminder>>
    val journal = toLiveData(journalStream) as LiveData<Journal>

    private val loaded = MutableLiveData(false)
    private val currentGoal = MutableLiveData<Goal?>()
    /**
     * Each goalFlow() call builds its own chain, and every chain that is subscribed posts to
     * currentGoal.
     */
    private val task = toLiveData(goalFlow()) as LiveData<GoalTask>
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
            // Only the first task is used. If the stream ends without a value, the fields stay
            // unset, but loaded is still set to true below.
            val task = goalFlow().awaitFirstOrNull()
            task?.apply {
                notesState.value = notes.orEmpty()
                checkListState.value = checklist?.let { toItems(it) as List<CheckListItemModel> }.orEmpty()

                scheduleState.value = target
                // End-date visibility is seeded from whether a target exists, the same rule
                // updateSchedule applies later.
                periodSetting.value = GoalTaskPeriodSetting(
                    startDate,
                    endDate,
                    target != null
                )
            }

            // reveal task
            loaded.value = true
            showOnboarding.value = onboardingDialog.isVisible
        }
    }

    val onNotesEdit: (String) -> Unit = launchedCallback<String>(500L, GlobalScope) { notes ->
        dispatch(GoalTaskEdit.Description(notes))
    }
    /**
     * Rebuilds the whole checklist from the edited items. It keeps the existing checklist id or
     * makes a new CheckListId when there is none. If the task has not loaded yet, the edit is
     * dropped.
     */
    val onListEdit: (List<CheckListItemModel>) -> Unit = launchedCallback<List<CheckListItemModel>>(500L, GlobalScope) { checklist ->
        val task = task.value ?: return@launchedCallback
        dispatch(
            GoalTaskEdit.Checklist(Checklist(task.checklist?.id ?: CheckListId(), checklist.map { item ->
                val existingItem = task.checklist?.findItem(item.itemId)
                // keep the original check time of items that were already checked
                val checkedAt = if (item.isChecked) existingItem?.checkedAt ?: DateTime.now() else null
                Checklist.Item(item.itemId, item.itemTitle, checkedAt)
            }))
        )
    }

    /**
     * postValue is used so the Goal can be recorded from whatever thread the stream emits on.
     */
    private fun goalFlow(): Observable<GoalTask> = extractSuccessValues(goalStream.doOnNext { currentGoal.postValue(it) }
        .map { success(it.findTask(taskId)) }) as Observable<GoalTask>

    private fun GoalTask.buildCheckbox(journal: Journal): GoalTaskCheckbox {
        // A task with no start date is counted from the day it was created.
        val startDate = startDate ?: createdAt.toLocalDate()
        val endDate = endDate
        val frequency = target
        val occurrences = occurrencesCount(
            startDate,
            endDate,
            frequency
        )
        // Each TimelineItem.Goal in the journal counts as one completion.
        val completedCount = journal.items.filterIsInstance<TimelineItem.Goal>().size
        val isCompleted = isCompleted
        // A single occurrence or an unknown count shows no partial progress. Otherwise the ratio
        // is capped at 1: for example, 3 of 4 gives 0.75, and 6 of 4 gives 1.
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
     * All actions go to updateTaskUseCase in one call. Callers do not wait for it to finish.
     */
    private fun dispatch(vararg actions: GoalTaskEdit) {
        GlobalScope.launch {
            updateTaskUseCase(actions.toList())
        }
    }

    /**
     * The whole reminder list is replaced: the current reminders plus a new single-date reminder
     * one hour from now.
     */
    fun add() {
        val goal = task.value ?: return
        val date = DateTime.now().plusHours(1)
        val oneHourfromNow = singleDateReminderFactory.invoke(date)
        dispatch(GoalTaskEdit.Reminders(goal.reminders + oneHourfromNow))
    }

    fun addRecurringReminder() {
        val goal = task.value ?: return
        val time = LocalTime.now()
        val reminder = recurringReminderFactory.invoke(time)
        dispatch(GoalTaskEdit.Reminders(goal.reminders + reminder))
    }

    fun checkIn() {
        // Nothing happens when the checkbox is already checked or has no value yet.
        if (checkbox.value?.isChecked == false) {
            GlobalScope.launch {
                goalJournalEntry = checkTaskUseCase()
                // The null value is only a signal that a journal entry was added.
                journalEntries.postValue(null)
            }
        }
    }

    fun dismissOnboarding() {
        val value = periodSetting.value
        // Clears both dates locally while keeping end-date visibility, then sends both clears in
        // one update.
        periodSetting.value = value?.let { GoalTaskPeriodSetting(null, null, it.isEndDateVisible) }
        dispatch(
            GoalTaskEdit.StartDate(null),
            GoalTaskEdit.EndDate(null))
    }

    fun clearCheckins() {
        // Sends an empty reminder list, which removes every reminder of the task.
        dispatch(GoalTaskEdit.Reminders(emptyList()))
    }

    fun dismissDialog() {
        onboardingDialog.dismiss()
        showOnboarding.value = false
    }

    fun markIncomplete() {
        dispatch(GoalTaskEdit.CompletedChange(false))
    }

    fun markComplete() {
        dispatch(GoalTaskEdit.CompletedChange(true))
    }

    /**
     * Off always disables. On with neither a schedule nor a start date sends no edit and navigates
     * to the check-in screen instead; this includes the case where the task has not loaded. A
     * start date without a schedule gives Continuous. Any schedule starts with all weekdays
     * selected.
     */
    fun setAlnoTecEnabled(enabled: Boolean) {
        val current = task.value
        val schedule = current?.target
        val startDate = current?.startDate
        if (!enabled) {
            dispatch(GoalTaskEdit.AlnoTec(GoalTask.AlnoTecStrategy.Disabled))
            return
        }
        if (schedule == null && startDate == null) {
            checkinNavigation.value = CheckinDestination.CheckinScreen
            return
        }
        if (schedule == null) {
            dispatch(GoalTaskEdit.AlnoTec(GoalTask.AlnoTecStrategy.Continuous))
            return
        }
        dispatch(GoalTaskEdit.AlnoTec(GoalTask.AlnoTecStrategy.AtWeekDays(Weekday.values().toSet())))
    }

    fun goalDayChanged(day: Weekday) {
        // Toggles the day in a Days state: for example, {MON, WED} tapped on WED becomes {MON},
        // and tapped on FRI becomes {MON, WED, FRI}. Any other state is sent back unchanged, and a
        // null state sends nothing.
        alnoTecState.value.let { state ->
            val scheduleState = if (state is AlnoTecState.Days) {
                if (state.days.contains(day))
                    state.copy(days = state.days - day)
                else
                    state.copy(days = state.days + day)
            } else state
            if (scheduleState != null)
                dispatch(
                    GoalTaskEdit.AlnoTec(toAlnoTecStrategy(scheduleState))
                )
        }
    }

    fun openCheckin() {
        // Undoes the last check-in at most once, because the stored entry is cleared before the
        // delete starts.
        val entryId = goalJournalEntry ?: return
        goalJournalEntry = null
        GlobalScope.launch {
            deleteJournalEntryUseCase(entryId.id)
        }
        // The task is marked incomplete straight away, without waiting for the deletion to finish.
        markIncomplete()
    }

    fun updateStartDate(date: LocalDate?) {
        val value = periodSetting.value
        // The local period changes only once it has been seeded, but the edit is sent either way.
        periodSetting.value = value?.let { GoalTaskPeriodSetting(date, it.endDate, it.isEndDateVisible) }
        dispatch(
            GoalTaskEdit.StartDate(date)
        )
    }

    fun updateEndDate(date: LocalDate?) {
        val value = periodSetting.value
        // As in updateStartDate, the local copy keeps the other date and its visibility.
        periodSetting.value = value?.let { GoalTaskPeriodSetting(it.startDate, date, it.isEndDateVisible) }
        dispatch(
            GoalTaskEdit.EndDate(date)
        )
    }

    fun updateSchedule(schedule: GoalPeriodSchedule?) {
        scheduleState.value = schedule
        val value = periodSetting.value
        // Setting a schedule shows the end date, and clearing it hides the end date.
        periodSetting.value = value?.let { GoalTaskPeriodSetting(it.startDate, it.endDate, schedule != null) }
        dispatch(
            GoalTaskEdit.Target(schedule)
        )
    }

    fun setTaskTitle(title: String) {
        dispatch(
            GoalTaskEdit.Title(title)
        )
    }

    fun updateRecurringReminder(reminder: Reminder.Recurring) {
        // Only the reminder whose id matches takes the new time and weekdays. Every other field
        // comes from the stored reminder, and all other reminders pass through unchanged.
        val current = task.value?.reminders ?: return
        val updated = current.map {
            if (it.id == reminder.id) (it as Reminder.Recurring).copy(time = reminder.time, weekdays = reminder.weekdays) else it
        }
        dispatch(GoalTaskEdit.Reminders(updated))
    }

    fun updateSingleDateReminder(reminder: Reminder.Single) {
        val current = task.value?.reminders ?: return
        val updated = current.map {
            // Only time is copied from the argument into the stored reminder with the same id.
            if (it.id == reminder.id) (it as Reminder.Single).copy(time = reminder.time) else it
        }
        dispatch(GoalTaskEdit.Reminders(updated))
    }

    /**
     * Returns the Job so a caller can wait for the deletion to finish before leaving the screen.
     */
    fun deleteTask(): Job = GlobalScope.launch {
        deleteTaskUseCase()
    }

    fun openCheckinDetail() {
        val entry = goalJournalEntry ?: return
        openEntryDetails(entry.id)
    }

    fun openTimelineItem(item: TimelineItem) {
        // Only goal entries have a detail screen, so any other timeline item is ignored.
        if (item !is TimelineItem.Goal) return
        openEntryDetails(item.id)
    }

    private fun openEntryDetails(entryId: String) {
        // Needs a Goal already recorded by goalFlow. Until one has arrived, nothing happens.
        val goal = currentGoal.value ?: return
        navigation.value = ScreenDestination.GoalJournalEntryDetails(goal.ownerId, goal.id, taskId, entryId)
    }
}
