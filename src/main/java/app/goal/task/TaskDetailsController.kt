package app.goal.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.analytics.events.ViewPageAction
import app.content.ui.BoostController
import app.content.ui.CourseDetailController
import app.di.AppComponent2
import app.events.EventListener
import app.goal.gallery.GoalGalleryController
import app.calralia.EveningController
import app.navigation.Screen
import app.ui.binding.TaskDetailsScreenBinding
import app.ui.dialogs.TargetPickerDialog
import app.ui.dialogs.createReminderTypeDialog
import app.ui.dialogs.createTitleInputDialog
import app.ui2.snackbar
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.common.presentation.view.applyTransaction
import com.torrono.goal.task.ui.CheckinDestination
import com.torrono.goal.task.ui.GoalTaskInfo
import com.torrono.goal.task.ui.JournalDestination
import com.torrono.goal.task.ui.ScreenDestination
import com.torrono.goal.task.ui.TaskDetailsViewModel
import domain.Goal
import goal.Frequency
import goal.GoalTask
import goal.Reference
import javax.inject.Inject
import journal3.JournalEntryController
import journal3.JournalEntryMode
import belrodor.BelroDorFlowController
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import pickers.createDatePickerDialog
import pickers.createTimePickerDialog
import t6.e_2
import t6.f_2
import t6.g_2
import yx.b_2

/**
 * Task details controller. It is responsible for showing task information
 * It supports viewing and editing of task properties (title, delete, etc.)
 */
class TaskDetailsController(bundle: Bundle) : BaseController(bundle) {
    init {
        r2(e_2.f_2.RETAIN_DETACH)
    }

    companion object Factory {
        fun createFromGoalAndTask(goal: Goal, task: GoalTask): TaskDetailsController = create(
            ownerId = goal.ownerId,
            goalId = goal.id,
            taskId = task.id
        )

        /**
         * Every id is stored under a fixed key that onComponentInjected reads back, so renaming a
         * key here means renaming it there too.
         */
        fun create(ownerId: String, goalId: String, taskId: String) = TaskDetailsController(
            bundle = Bundle().apply {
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
    private val disposables = b_2()

    private var binding: TaskDetailsScreenBinding? = null

    override fun onComponentInjected(component: AppComponent2) {
        // These keys must match the ones written in create; the `!!` throws if a controller is
        // built from a bundle that lacks any of them.
        val ownerId = e1().getString("owner_id")!!
        val goalId = e1().getString("goal_id")!!
        val taskId = e1().getString("task_id")!!
        // The three ids scope the injected component, so viewModel is built for this one task;
        // injection must finish before any viewModel stream is observed in createView.
        component.reminderComponent().setModule(GoalTaskViewBuilder(ownerId, goalId, taskId))
            .build()
            .inject(this)
    }

    override fun G1(view: View) {
        super.G1(view)

        directTo()
        // The page view is logged on every G1 call, not once per controller instance.
        eventLogger.onEvent(ViewPageAction(Screen.GOAL_TASK_DETAILS))
    }

    override fun H1(changeHandler: f_2, changeType: g_2) {
        super.H1(changeHandler, changeType)

        // Loaded state is bound only on push or pop entry, never on exit; if the view is already
        // gone, binding is null and nothing is observed.
        if (changeType == g_2.PUSH_ENTER || changeType == g_2.POP_ENTER) {
            binding?.let {
                val screen = it.screen
                viewModel.loaded()
                    .observeViewLifecycle { isLoaded -> screen.bindLoaded(isLoaded) }
            }
        }
    }

    /**
     * After this, binding is null, so every show* helper below returns early instead of opening a
     * dialog on a dead view.
     */
    override fun Q1(view: View) {
        super.Q1(view)
        disposables.f()
        binding = null
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val newBinding =
            TaskDetailsScreenBinding.inflate(inflater, container, false)
        binding = newBinding

        val screen = newBinding.screen

        viewModel.onboardingVisible()
            .observeViewLifecycle(screen::setOnboardingVisible)

        viewModel.deleteSnackbarRequests()
            .observeViewLifecycle { showSnackbar() }

        viewModel.screenDestinations()
            .observeViewLifecycle { handleScreenEvent(it) }

        viewModel.viewEffects()
            .observeViewLifecycle { handleViewEffect(it) }

        viewModel.completionState()
            .observeViewLifecycle { screen.bindInfo(it) }

        viewModel.completionState().observeViewLifecycle { completion ->
            screen.bindInfo(completion)
            val completed = completion is GoalTaskInfo.Completed
            // Both Completed and NotCompleted get no settings; any other completion state gets all
            // four journal destinations.
            val settings =  when {
                completed -> emptyList()
                completion == GoalTaskInfo.NotCompleted -> emptyList()
                else -> listOf(
                    JournalDestination.JournalNewScreen,
                    JournalDestination.JournalDetailScreen,
                    JournalDestination.JournalListScreen,
                    JournalDestination.JournalEditScreen
                )
            }
            screen.setSettings(settings)
            // The toolbar menu follows completion state, so archive, delete or duplicate items can
            // differ between completed and open tasks.
            screen.setToolbarMenu(if (completed) R.menu.menu_task_completed else R.menu.menu_task_not_completed)
        }

        viewModel.checkbox()
            .observeViewLifecycle { screen.bindCheckbox(it) }

        viewModel.title()
            .observeViewLifecycle { screen.bindTitle(it) }

        viewModel.notes()
            .observeViewLifecycle { screen.bindNotes(it) }

        viewModel.checklist()
            .observeViewLifecycle { screen.bindChecklist(it) }

        viewModel.links()
            .observeViewLifecycle { links ->
                screen.setLinks(links.map { it.model })
                // The handler is replaced on each emission, so clicks resolve against the latest
                // list; an id not in that list does nothing.
                screen.onLinkClick = {

                    val link = links.firstOrNull { link -> link.model.id == it.id }?.link
                    link?.apply {
                        // This mapping must stay exhaustive: adding a Reference case without a
                        // destination here will fail to compile.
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
                            is Reference.Boost2 -> {
                                ScreenDestination.BoostScreen(
                                    boostId = this.boostId,
                                    languageId = this.languageId
                                )
                            }
                            is Reference.Course2 -> {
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

        viewModel.target()
            .observeViewLifecycle {
                screen.setTarget(it)
                screen.onTargetRepeatClick = {
                    showRepeatDialog(it)
                }
            }

        viewModel.period()
            .observeViewLifecycle { period ->
                screen.setPeriod(
                    startDate = period.startDate,
                    endDate = period.endDate,
                    showEndDatePicker = period.isEndDateVisible
                )
                // The handler is reassigned per emission, so the picker opens at this emission's
                // start date, or today if it is null.
                screen.onStartDateClick = {
                    showDatePicker(period.startDate) {
                        viewModel.setStartDate(it)
                    }
                }

                screen.onEndDateClick = {
                    showDatePicker(period.endDate) {
                        viewModel.setEndDate(it)
                    }
                }
            }

        viewModel.alnoTec()
            .observeViewLifecycle { alnoTec ->
                screen.setAlnoTec(alnoTec)
                screen.onAlnoTecToggle = {
                    viewModel.toggleAlnoTec(it)
                }
                screen.onAlnoTecDayToggle = {
                    viewModel.toggleAlnoTecDay(it)
                }
            }

        viewModel.reminders()
            .observeViewLifecycle { reminders ->
                screen.setReminders(reminders)
                screen.onSingleReminderDateClick = {
                    showDatePicker(it.dateTime.toLocalDate()) { date ->
                        val newDateTime = it.dateTime.withDate(date)
                        val updatedReminder = it.copy(dateTime = newDateTime)
                        viewModel.updateReminder(updatedReminder)
                    }
                }
                screen.onSingleReminderTimeClick = {
                    showTimePicker(it.dateTime.toLocalTime()) { time ->
                        val newDateTime = it.dateTime.withTime(time)
                        val updatedReminder = it.copy(dateTime = newDateTime)
                        viewModel.updateReminder(updatedReminder)
                    }
                }
                screen.onRecurringReminderDayChange = { reminder, days ->
                    viewModel.updateRecurringReminder(reminder.copy(days = days))
                }
                screen.onRecurringReminderTimeClick = {
                    showTimePicker(it.time) { time ->
                        val updatedReminder = it.copy(time = time)
                        viewModel.updateRecurringReminder(updatedReminder)
                    }
                }
            }

        viewModel.journal()
            .observeViewLifecycle { items ->
                screen.bindJournal(items)
            }

        // The handler is fetched from the view model on every update rather than cached when the
        // view is created.
        screen.onNotesUpdate = { viewModel.notesUpdateHandler().invoke(it) }
        screen.onChecklistUpdate = { viewModel.checklistUpdateHandler().invoke(it) }
        screen.onClearDatesClick = { viewModel.clearDates() }
        // A single-shot target is stored as a null repeat, the same value used when no frequency
        // is set.
        screen.onTargetSingleClick = { viewModel.setRepeat(null) }
        screen.onAddReminderClick = { showDeleteDialog() }
        screen.onClearRemindersClick = { viewModel.clearReminders() }
        screen.onTaskCheck = { viewModel.toggleCheck() }
        screen.onJournalItemClick = { viewModel.openJournalEntry(it) }

        screen.onMenuItemClick = {
            when (it) {
                R.id.action_archive -> viewModel.archiveTask()
                R.id.action_delete -> {
                    // The Boolean from isClosable is discarded; the screen close is requested
                    // whether or not deletion has completed.
                    viewModel.deleteTask()
                    // we can close screen immediately
                    this.isClosable()
                }
                R.id.action_duplicate -> viewModel.duplicateTask()
            }
        }

        screen.onCloseScreen = { isClosable() }

        screen.onTitleClick = { showTitleEditor(it) }

        screen.onDismissOnboardingDialog = { viewModel.dismissOnboarding() }
        return newBinding.root
    }

    private fun isClosable(): Boolean {
        return s1().L(this)
    }

    /**
     * Handle view effects coming from ViewModel
     *
     * @param viewEffect destination to navigate
     */
    private fun handleViewEffect(viewEffect: ScreenDestination) {
        when(viewEffect) {
            is ScreenDestination.BoostScreen -> {
             // BoostController takes languageId before boostId, while CourseDetailController takes
             // courseId before languageId.
             applyTransaction(this, BoostController.newInstance(viewEffect.languageId, viewEffect.boostId))
            }
            is ScreenDestination.CourseScreen -> {
                applyTransaction(this, CourseDetailController.newInstanceFromIds(viewEffect.courseId, viewEffect.languageId))
            }
            ScreenDestination.ReviewScreen -> {
                applyTransaction(this, EveningController.newInstance())
            }
            ScreenDestination.SettingsScreen -> {
                applyTransaction(this, BelroDorFlowController.newInstance())
            }
            ScreenDestination.HomeScreen -> {
                applyTransaction(this, GoalGalleryController())
            }
            is ScreenDestination.GoalJournalEntryDetails -> {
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
            CheckinDestination.CheckinScreen -> {
                // The toast is skipped when c1() gives null.
                c1()?.apply {
                    Toast.makeText(this, R.string.task_checked_info, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showDatePicker(currentDate: LocalDate?, onChange: (LocalDate) -> Unit) {
        // A null current date falls back to today, so the picker always opens on a concrete day.
        val safeBinding = binding ?: return
        val context = safeBinding.screen.context
        createDatePickerDialog(
            context = context,
            currentDate = currentDate ?: LocalDate.now(),
            onDateSet = onChange
        ).show()
    }

    private fun showDeleteDialog() {
        val safeBinding = binding ?: return
        val context = safeBinding.screen.context
        createReminderTypeDialog(
            context = context,
            onSingle = {
                viewModel.addSingleReminder()
            },
            onRecurring = {
                viewModel.addRecurringReminder()
            },
            onDismiss = {  }
        ).show()
    }

    private fun showSnackbar() {

        val safeBinding = binding ?: return
        val screen = safeBinding.screen

        snackbar(screen) {
            // dismissOnAction is false, so Yes leaves dismissal to whatever deleteConfirmed
            // triggers; only No dismisses explicitly.
            duration = 0
            dismissOnAction = false

            setText(R.string.are_you_sure)
            positiveButton(R.string.action_yes) {
                viewModel.deleteConfirmed()
            }
            negativeButton(R.string.action_no) {
                viewModel.cancelDelete()
                dismiss()
            }
        }.show()

    }

    private fun showRepeatDialog(frequency: Frequency?) {
        val safeBinding = binding ?: return
        val context = safeBinding.screen.context
        // A null frequency is passed to the dialog unchanged, and only a confirmed choice reaches
        // setRepeat.
        TargetPickerDialog(context, frequency).apply {
            onConfirm = { viewModel.setRepeat(it) }
            onCancel = { }
            show()
        }
    }

    private fun showTimePicker(time: LocalTime, onChange: (LocalTime) -> Unit) {
        val safeBinding = binding ?: return
        val context = safeBinding.screen.context
        createTimePickerDialog(context, time, onChange).apply {
            setOnDismissListener { }
            show()
        }
    }

    private fun showTitleEditor(title: String) {
        val safeBinding = binding ?: return
        val context = safeBinding.screen.context
        createTitleInputDialog(
            context = context,
            currentTitle = title,
            onTitleSave = { viewModel.updateTitle(it.toString()) },
            onCancel = {  }
        ).show()
    }

}
