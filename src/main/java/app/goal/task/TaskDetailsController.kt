package app.goal.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.R
import app.analytics.events.ViewPageAction
import app.content.ui.BoostController
import app.content.ui.CourseDetailController
import app.di.AppComponent2
import app.events.EventListener
import app.goal.gallery.GoalGalleryController
import app.belvomex.EveningController
import app.navigation.Screen
import app.ui.binding.TaskDetailsScreenBinding
import app.ui.dialogs.TargetPickerDialog
import app.ui.dialogs.ReminderTypeDialogs.createReminderTypeDialog
import app.ui.dialogs.TitleInputDialogs.createTitleInputDialog
import app.ui2.snackbar
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.common.presentation.view.BaseControllerKt.applyTransaction
import com.torrono.goal.task.ui.CheckinDestination
import com.torrono.goal.task.ui.CompletionState as GoalTaskInfo
import com.torrono.goal.task.ui.Setting
import com.torrono.goal.task.ui.ScreenDestination
import com.torrono.goal.task.ui.PageState as TaskDetailsViewModel
import goal.Goal
import goal.Frequency
import goal.GoalTask
import goal.Reference
import javax.inject.Inject
import journal3.JournalEntryController
import journal3.JournalEntryMode
import belrodor.BelroDorFlowController
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import pickers.DatePickerDialogKt.createDatePickerDialog
import pickers.TimePickerDialogKt.createTimePickerDialog
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import io.reactivex.disposables.CompositeDisposable

/**
 * Task details controller. It is responsible for showing task information
 * It supports viewing and editing of task properties (title, delete, etc.)
 */
class TaskDetailsController(bundle: Bundle) : BaseController(bundle) {
    /**
     * RETAIN_DETACH makes Conductor keep the view while the controller is detached, so binding and
     * its subscriptions survive being covered by another screen. onDestroyView runs only when the
     * view is really torn down.
     */
    init {
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    /**
     * Both factories produce the same three-key bundle, and onComponentInjected reads it back, so
     * any new way of creating this controller must set all three keys.
     */
    companion object Factory {
        /**
         * The owner and goal ids come from the goal and only the task id comes from the task.
         */
        fun createFromGoalAndTask(goal: Goal, task: GoalTask): TaskDetailsController = create(
            ownerId = goal.ownerId,
            goalId = goal.id,
            taskId = task.id
        )

        fun create(ownerId: String, goalId: String, taskId: String) = TaskDetailsController(
            bundle = Bundle().apply {
                // These keys must match the ones read in onComponentInjected, where a missing key
                // fails the non-null assertion.
                putString("owner_id", ownerId)
                putString("goal_id", goalId)
                putString("task_id", taskId)
            }
        )
    }

    @Inject
    lateinit var eventLogger: EventListener

    @Inject
    lateinit var viewModel: TaskDetailsViewModel
    private val disposables = CompositeDisposable()

    /**
     * Non-null only between createView and onDestroyView. Every dialog helper below returns
     * without doing anything while it is null.
     */
    private var binding: TaskDetailsScreenBinding? = null

    /**
     * Injection is scoped to one task: the three ids from args go into GoalTaskViewBuilder, so the
     * injected viewModel serves exactly that owner, goal and task.
     */
    override fun onComponentInjected(component: AppComponent2) {
        val ownerId = args.getString("owner_id")!!
        val goalId = args.getString("goal_id")!!
        val taskId = args.getString("task_id")!!
        // The chain sets the module, builds the subcomponent and then fills the @Inject fields of
        // this controller, which must happen before createView touches viewModel or onAttach
        // touches eventLogger.
        component.reminderComponent().setModule(GoalTaskViewBuilder(ownerId, goalId, taskId))
            .build()
            .inject(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        setStatusBarDarkColor()
        // The page view is logged on every attach, not once per controller instance.
        eventLogger.onEvent(ViewPageAction(Screen.GOAL_TASK_DETAILS))
    }

    /**
     * Recycler visibility is tied to isLoaded only once a push or pop has finished bringing this
     * screen in. If binding is already null at that point, nothing is subscribed.
     */
    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)

        if (changeType == ControllerChangeType.PUSH_ENTER || changeType == ControllerChangeType.POP_ENTER) {
            binding?.let {
                val screen = it.screenView
                viewModel.isLoaded
                    .observeViewLifecycle { isLoaded -> screen.setRecyclerVisible(isLoaded) }
            }
        }
    }

    /**
     * The disposables are cleared before binding is dropped, so nothing held there can reach a
     * released view.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        disposables.clear()
        binding = null
    }

    /**
     * The binding is stored before any subscription is made, because the dialog helpers invoked
     * from the callbacks read the binding field rather than the local variable.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val newBinding =
            TaskDetailsScreenBinding.inflate(inflater, container, false)
        binding = newBinding

        val screen = newBinding.screenView

        viewModel.showOnboarding
            .observeViewLifecycle(screen::setOnboardingVisible)

        // The emitted value is ignored; each emission just shows the confirmation snackbar.
        viewModel.journalEntries
            .observeViewLifecycle { showSnackbar() }

        viewModel.checkinNavigation
            .observeViewLifecycle { handleScreenEvent(it) }

        viewModel.navigation
            .observeViewLifecycle { handleViewEffect(it) }

        viewModel.goalState
            .observeViewLifecycle { screen.setCompletion(it) }

        // This second goalState subscription also sets the completion, and it additionally picks
        // the settings list and the toolbar menu from the same value.
        viewModel.goalState.observeViewLifecycle { completion ->
            screen.setCompletion(completion)
            // Completion is tested by type, while NotCompleted is compared by equality, so the two
            // checks match different kinds of value.
            val completed = completion is GoalTaskInfo.Completion
            // Both Completion and NotCompleted get no settings; any other completion state gets all
            // four journal destinations.
            val settings =  when {
                completed -> emptyList()
                completion == GoalTaskInfo.NotCompleted -> emptyList()
                else -> listOf(
                    Setting.Target,
                    Setting.Period,
                    Setting.AlnoTec,
                    Setting.Reminders
                )
            }
            screen.setSettings(settings)
            // The menu choice follows the same completed flag, so a Completion state gets
            // menu_task_completed and every other state gets menu_task_not_completed.
            screen.setToolbarMenu(if (completed) R.menu.menu_task_completed else R.menu.menu_task_not_completed)
        }

        viewModel.checkbox
            .observeViewLifecycle { screen.setProgress(it) }

        viewModel.taskTitle
            .observeViewLifecycle { screen.setTitle(it) }

        // Null notes are shown as an empty string.
        viewModel.taskNotes
            .observeViewLifecycle { screen.setNotes(it.orEmpty()) }

        viewModel.checklistItems
            .observeViewLifecycle { screen.setChecklist(it) }

        // Each emission replaces both the shown links and the click handler, so the handler always
        // searches the latest list.
        viewModel.links
            .observeViewLifecycle { links ->
                screen.setLinks(links.map { it.model })
                // The clicked model is matched back to its source entry by id. If no entry
                // matches, or its link is null, the click does nothing.
                screen.onLinkClick = {

                    val link = links.firstOrNull { link -> link.model.id == it.id }?.link
                    link?.apply {
                        // For example, a Reference.Boost carrying a boostId and a languageId
                        // becomes a BoostScreen with the same two values, which handleViewEffect
                        // then turns into a pushed BoostController.
                        val destination = when (this) {
                            Reference.Unspecified -> {
                                ScreenDestination.HomeScreen
                            }
                            Reference.Latest -> {
                                ScreenDestination.ReviewScreen
                            }
                            Reference.Deferred -> {
                                ScreenDestination.SettingsScreen
                            }
                            is Reference.Boost -> {
                                ScreenDestination.BoostScreen(
                                    boostId = this.boostId,
                                    languageId = this.languageId
                                )
                            }
                            is Reference.Course -> {
                                ScreenDestination.CourseScreen(
                                    courseId = this.courseId,
                                    languageId = this.languageId
                                )
                            }
                        }
                        handleViewEffect(destination)
                    }
                }
            }

        // The current schedule, possibly null, is captured as the preselected value for the repeat
        // dialog.
        viewModel.taskSchedule
            .observeViewLifecycle {
                screen.setTarget(it)
                screen.onTargetRepeatClick = {
                    showRepeatDialog(it)
                }
            }

        // A null period leaves the previous dates and click handlers in place.
        viewModel.taskPeriod
            .observeViewLifecycle { period ->
                period ?: return@observeViewLifecycle
                screen.setPeriod(
                    startDate = period.startDate,
                    endDate = period.endDate,
                    showEndDate = period.isEndDateVisible
                )
                // Both date handlers capture the period from this emission. A null date opens the
                // picker on today's date.
                screen.onStartDateClick = {
                    showDatePicker(period.startDate) {
                        viewModel.updateStartDate(it)
                    }
                }

                screen.onEndDateClick = {
                    showDatePicker(period.endDate) {
                        viewModel.updateEndDate(it)
                    }
                }
            }

        viewModel.alnoTecState
            .observeViewLifecycle { alnoTec ->
                screen.setAlnoTec(alnoTec)
                screen.onAlnoTecToggle = {
                    viewModel.setAlnoTecEnabled(it)
                }
                screen.onAlnoTecDayToggle = {
                    viewModel.goalDayChanged(it)
                }
            }

        viewModel.reminders
            .observeViewLifecycle { reminders ->
                screen.setReminders(reminders)
                // Only the date part is replaced. For example, a reminder at 09:30 moved to
                // another day keeps 09:30, because withDate leaves the time of day alone.
                screen.onSingleReminderDateClick = {
                    showDatePicker(it.time.toLocalDate()) { date ->
                        val newDateTime = it.time.withDate(date)
                        val updatedReminder = it.copy(time = newDateTime)
                        viewModel.updateSingleDateReminder(updatedReminder)
                    }
                }
                // Only the time part is replaced, so the reminder keeps its date.
                screen.onSingleReminderTimeClick = {
                    showTimePicker(it.time.toLocalTime()) { time ->
                        val newDateTime = it.time.withTime(time)
                        val updatedReminder = it.copy(time = newDateTime)
                        viewModel.updateSingleDateReminder(updatedReminder)
                    }
                }
                // Day changes are applied to a copy of the reminder with the new weekday set, and
                // the copy is passed to the viewModel.
                screen.onRecurringReminderDayChange = { reminder, days ->
                    viewModel.updateRecurringReminder(reminder.copy(weekdays = days))
                }
                // Recurring reminders hold a plain LocalTime, so the picked time replaces it
                // directly without any date arithmetic.
                screen.onRecurringReminderTimeClick = {
                    showTimePicker(it.time) { time ->
                        val updatedReminder = it.copy(time = time)
                        viewModel.updateRecurringReminder(updatedReminder)
                    }
                }
            }

        viewModel.journal
            .observeViewLifecycle { items ->
                screen.setJournal(items)
            }

        // The screen callbacks from here on are fixed once per view and forward straight to the
        // viewModel or to a dialog helper.
        screen.onNotesUpdate = { viewModel.onNotesEdit.invoke(it) }
        screen.onChecklistUpdate = { viewModel.onListEdit.invoke(it) }
        screen.onClearDatesClick = { viewModel.dismissOnboarding() }
        screen.onTargetSingleClick = { viewModel.updateSchedule(null) }
        screen.onAddReminderClick = { showDeleteDialog() }
        screen.onClearRemindersClick = { viewModel.clearCheckins() }
        screen.onTaskCheck = { viewModel.checkIn() }
        screen.onJournalItemClick = { viewModel.openTimelineItem(it) }

        // The lambda returns true for every item id, including ids not listed here, so every menu
        // click counts as handled.
        screen.onMenuItemClick = {
            when (it) {
                R.id.action_archive -> viewModel.markComplete()
                R.id.action_delete -> {
                    // Delete is requested first and then this controller is popped at once,
                    // without waiting for the result.
                    viewModel.deleteTask()
                    // we can close screen immediately
                    this.isClosable()
                }
                R.id.action_duplicate -> viewModel.markIncomplete()
            }
            true
        }

        screen.onCloseScreen = { isClosable() }

        screen.onTitleClick = { showTitleEditor(it) }

        screen.onDismissOnboardingDialog = { viewModel.dismissDialog() }
        return newBinding.root
    }

    /**
     * The result is whatever router.popController reports for removing this controller.
     */
    private fun isClosable(): Boolean {
        return router.popController(this)
    }

    /**
     * Handle view effects coming from ViewModel
     *
     * @param viewEffect destination to navigate
     */
    private fun handleViewEffect(viewEffect: ScreenDestination) {
        // Each destination pushes a newly built controller through applyTransaction; only the
        // boost, course and journal cases carry ids forward.
        when(viewEffect) {
            is ScreenDestination.BoostScreen -> {
             // BoostController takes boostId before languageId, as CourseDetailController takes
             // courseId before languageId.
             applyTransaction(this, BoostController.newInstance(viewEffect.boostId, viewEffect.languageId))
            }
            is ScreenDestination.CourseScreen -> {
                applyTransaction(this, CourseDetailController.newInstanceFromIds(viewEffect.courseId, viewEffect.languageId))
            }
            ScreenDestination.ReviewScreen -> {
                applyTransaction(this, EveningController())
            }
            ScreenDestination.SettingsScreen -> {
                applyTransaction(this, BelroDorFlowController())
            }
            ScreenDestination.HomeScreen -> {
                applyTransaction(this, GoalGalleryController())
            }
            is ScreenDestination.GoalJournalEntryDetails -> {
                // Editing an entry needs all four ids from the effect, passed in edit mode.
                applyTransaction(
                    this,
                    JournalEntryController.create(
                        JournalEntryMode.EditGoalEntry(
                            entryId = viewEffect.entryId,
                            goalId = viewEffect.goalId,
                            taskId = viewEffect.taskId,
                            ownerId = viewEffect.ownerId
                        )
                    )
                )
            }
        }
    }

    private fun handleScreenEvent(destination: CheckinDestination) {
        when(destination) {
            // Receiving this destination only shows a short toast; no screen is pushed.
            CheckinDestination.CheckinScreen -> {
                // The toast is skipped when there is no activity.
                activity?.apply {
                    Toast.makeText(this, R.string.task_checked_info, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * A null date falls back to LocalDate.now(). The picked date is passed to onChange unchanged.
     */
    private fun showDatePicker(currentDate: LocalDate?, onChange: (LocalDate) -> Unit) {
        val safeBinding = binding ?: return
        val context = safeBinding.screenView.context
        createDatePickerDialog(
            context,
            currentDate ?: LocalDate.now(),
            onChange
        ).show()
    }

    private fun showDeleteDialog() {
        val safeBinding = binding ?: return
        val context = safeBinding.screenView.context
        // The three callbacks lead to add, addRecurringReminder and nothing, in that order.
        createReminderTypeDialog(
            context,
            {
                viewModel.add()
            },
            {
                viewModel.addRecurringReminder()
            },
            {  }
        ).show()
    }

    private fun showSnackbar() {

        val safeBinding = binding ?: return
        val screen = safeBinding.screenView

        // Dismissal on action is turned off, so only the negative action closes the snackbar
        // itself through it.dismiss(). The positive action calls openCheckinDetail and has no
        // dismiss call.
        snackbar(screen) {
            setDuration(0)
            setDismissOnAction(false)

            setText(R.string.are_you_sure)
            setPositiveAction(R.string.action_yes) {
                viewModel.openCheckinDetail()
            }
            setNegativeAction(R.string.action_no) {
                viewModel.openCheckin()
                it.dismiss()
            }
        }.show()

    }

    private fun showRepeatDialog(frequency: Frequency?) {
        val safeBinding = binding ?: return
        val context = safeBinding.screenView.context
        TargetPickerDialog(context, frequency).apply {
            // The confirmed value is cast to Frequency? before it is stored as the task schedule.
            // Cancelling changes nothing.
            setOnConfirm { viewModel.updateSchedule(it as Frequency?) }
            setOnCancel { }
            show()
        }
    }

    private fun showTimePicker(time: LocalTime, onChange: (LocalTime) -> Unit) {
        val safeBinding = binding ?: return
        val context = safeBinding.screenView.context
        // The dismiss listener is empty, so closing the picker without choosing a time leaves the
        // value unchanged.
        createTimePickerDialog(context, time, onChange).apply {
            setOnDismissListener { }
            show()
        }
    }

    private fun showTitleEditor(title: String) {
        val safeBinding = binding ?: return
        val context = safeBinding.screenView.context
        createTitleInputDialog(
            context,
            title,
            { viewModel.setTaskTitle(it.toString()) },
            {  }
        ).show()
    }

}
