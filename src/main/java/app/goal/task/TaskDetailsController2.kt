package app.goal.task

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent2
import app.goal5.GoalTaskCheckbox
import app.ui.dialogs.ReminderTypeDialogs.createReminderTypeDialog
import app.ui.dialogs.TitleInputDialogs.createTitleInputDialog
import com.torrono.app.R
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.common.presentation.view.createViewBindingDelegate
import app.ui.binding.TaskDetailsScreenBinding2 as ControllerTodoTaskBinding
import com.torrono.goal.task.ui.Setting
import checklist.ChecklistItemModel
import com.torrono.goal.task.ui.TaskDetailsScreenView
import javax.inject.Provider
import javax.inject.Inject
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import pickers.DatePickerDialogKt.createDatePickerDialog
import pickers.TimePickerDialogKt.createTimePickerDialog

/**
 * Built through newInstance so that the arguments bundle carries the "task_id" string that taskId
 * depends on.
 */
class TaskDetailsController2(bundle: Bundle) : BaseController(bundle) {

    private val binding: ControllerTodoTaskBinding by createViewBindingDelegate(
        ControllerTodoTaskBinding::bind
    )
    /**
     * A Provider rather than an instance, so the factory below pulls a view model only when
     * ViewModelProvider asks it to create one.
     */
    @Inject lateinit var viewModelProvider: Provider<TodoDetailViewModel>

    override fun onComponentInjected(component: AppComponent2) {
        // taskId is read here, so the bundle must already hold "task_id" or its getter's !! throws
        // during injection.
        component.coachComponent
                .setModule(DayPlanItemActions(taskId))
                .build()
                .inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.controller_todo_task, container, false)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        setStatusBarDarkColor()
    }

    override fun onViewCreated(view: View) {
        val viewModel = ViewModelProvider(this, object: ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass == TodoDetailViewModel::class.java) {
                    return viewModelProvider.get() as T
                } else {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
            }
        }).get(TodoDetailViewModel::class.java)

        binding.screenView.apply {
            viewModel.reminders.observeViewLifecycle {
                setReminders(it)
            }
        
            viewModel.completed.observeViewLifecycle {
                setProgress(
                        GoalTaskCheckbox(
                                isChecked = it
                        )
                )
            }
            // Each state emission reapplies title, notes and checklist and replaces onTitleClick,
            // so the title editor always opens with the most recent title.
            viewModel.state.observeViewLifecycle {
                setRecyclerVisible(true)
                setSettings(listOf(Setting.Reminders))
            
                setTitle(it.title)
                // Missing notes are shown as empty text.
                setNotes(it.notes ?: "")
                setChecklist(it.checklist as List<ChecklistItemModel>)

                onTitleClick = { _ ->
                    showTitleEditor(this@apply, it.title) {
                        viewModel.updateTitle(it)
                    }
                }

                onTaskCheck = {
                    if (it.isChecked) {
                        viewModel.uncheckTask()
                    } else {
                        viewModel.checkTask()
                    }
                }
            }

            // The picker opens on the reminder's current date, and the chosen date replaces only
            // the date part. For example, a 09:30 reminder moved to another day stays at 09:30.
            onSingleReminderDateClick = {
                showDatePicker(it.time.toLocalDate()) { date ->
                    val dateTime = it.time.withDate(date)
                    viewModel.updateReminder(it.copy(time = dateTime))
                }
            }
            // This is the counterpart of the date handler: only the time of day is replaced and
            // the date is kept.
            onSingleReminderTimeClick = {
                val time = it.time.toLocalTime()
                showTimePicker(time) { newTime ->
                    val newDateTime = it.time.withTime(newTime)
                    viewModel.updateReminder(it.copy(time = newDateTime))
                }
            }
            onRecurringReminderDayChange = { reminder, newDays ->
                viewModel.updateReminder(reminder.copy(weekdays = newDays))
            }
            // Recurring reminders store a bare time, so the picked time is saved directly instead
            // of being merged into a date-time.
            onRecurringReminderTimeClick = {
                showTimePicker(it.time) { newTime ->
                    viewModel.updateReminder(it.copy(time = newTime))
                }
            }
            // addReminderInOneHour and addReminderNow are passed as dialog callbacks, and the
            // third callback does nothing.
            onAddReminderClick = {
                val dialog = createReminderTypeDialog(
                    binding.root.context,
                    viewModel::addReminderInOneHour,
                    viewModel::addReminderNow,
                    {}
                )
                dialog.show()
            }

            onClearRemindersClick = {
                viewModel.clearReminders()
            }

            setToolbarMenu(R.menu.task_details_menu)
            // Only the delete item acts. The lambda returns true for every item, so each click is
            // reported as handled. Deletion is requested on the view model before the controller
            // pops itself.
            onMenuItemClick = { item ->
                when (item) {
                    app.R.id.action_delete -> {
                        viewModel.deleteTask()
                        navigateBack2()
                    }
                }
                true
            }

            onChecklistUpdate = { viewModel.updateChecklist(it) }
            onNotesUpdate = { viewModel.updateNotes(it) }
            onCloseScreen = { navigateBack2() }
        }
    }

    private fun showDatePicker(date: LocalDate?, onSelected: (LocalDate) -> Unit) {
        // A null date falls back to today's date.
        val dialog = createDatePickerDialog(
                binding.root.context,
                date ?: LocalDate.now(),
                onSelected
        )
        dialog.show()
    }

    private fun showTimePicker(time: LocalTime, onSelected: (LocalTime) -> Unit) {
        val dialog = createTimePickerDialog(
            binding.root.context,
            time,
            onSelected
        )
        dialog.setOnDismissListener(::onTimePickerDismissed)
        dialog.show()
    }

    private fun onTimePickerDismissed(di: DialogInterface?) {
    }

    /**
     * Holds the title dialog while it is open; the dialog's second callback resets it to null.
     */
    private var currentDialog: Dialog? = null

    private fun showTitleEditor(view: TaskDetailsScreenView, title: String, onTitleChanged: (String) -> Unit) {
        val dialog = createTitleInputDialog(
            view.context,
            title,
            {
                // The view is updated at once, before the change callback runs, so the new title
                // shows even before any state emission.
                view.setTitle(it.toString())
                onTitleChanged(it.toString())
            },
            {
                currentDialog = null
            }
        )
        currentDialog = dialog
        dialog?.show()
    }

    private fun navigateBack2() {
        // Pops only this controller from the router's back stack.
        router.popController(this)
    }

    /**
     * Throws NullPointerException when the bundle has no "task_id" entry.
     */
    private val taskId: String
        get() = args.getString("task_id")!!

    companion object {
        /**
         * Stores the id under the same "task_id" key that taskId reads back.
         */
        fun newInstance(taskId: String)
                = TaskDetailsController2(Bundle().apply {
            putString("task_id", taskId)
        })
    }
}
