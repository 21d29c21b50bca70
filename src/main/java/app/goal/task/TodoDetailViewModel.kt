package app.goal.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.extensions.RxExtensionsKt.toLiveData
import checklist.ChecklistItemModel
import checklist.ChecklistMappingKt.toItems
import goal.Checklist
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalTime
import reminder.Reminder
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst
import todo.TodoTask

class TodoDetailViewModel(
    private val todoTaskStream: Observable<TodoTask>,
    private val checkTaskUseCase: TaskUseCase,
    private val uncheckTaskUseCase: UncheckDayPlanItemAction,
    private val deleteTaskUseCase: GoalUseCase,
    private val updateTitleUseCase: RemoveTaskUseCase,
    private val updateNotesUseCase: DeleteTaskUseCase,
    private val updateChecklistUseCase: SaveTaskUseCase,
    private val addReminderUseCase: DayPlanItemUseCase,
    private val updateReminderUseCase: ScheduleTaskUseCase,
    private val clearRemindersUseCase: TaskListUseCase,
) : ViewModel() {

    /**
     * Mapped from every emission of the stream, so the reminders and the completed flag stay
     * current, unlike state.
     */
    val reminders = toLiveData(todoTaskStream.map { it.reminders }) as LiveData<List<Reminder>>

    val completed = toLiveData(todoTaskStream.map { it.isCheckedIn }) as LiveData<Boolean>

    private val _state = MutableLiveData<TodoTaskViewState>()
    val state: LiveData<TodoTaskViewState>
        get() = _state

    init {
        viewModelScope.launch {
            // Only the first emission builds the state, so later task changes never reach state;
            // reminders and completed follow the stream.
            val task = todoTaskStream.awaitFirst()

            // A task with no checklist gives an empty item list, so the view state never holds a
            // null list.
            val checklistItems = task.checklist?.let { toItems(it) } ?: listOf<ChecklistItemModel>()

            val viewState = TodoTaskViewState(task.isCheckedIn,
                task.title,
                task.notes,
                checklistItems,
                task.reminders)
            // Assigning value directly works because viewModelScope runs on the main dispatcher by
            // default.
            _state.value = viewState
        }
    }

    fun updateTitle(title: String) {
        viewModelScope.launch {
            updateTitleUseCase.execute(title)
        }
    }

    fun uncheckTask() {
        viewModelScope.launch {
            uncheckTaskUseCase.execute()
        }
    }

    fun updateChecklist(checklist: List<ChecklistItemModel>) {
        viewModelScope.launch {
            // Reads the task again to recover the checklist id and the check times that the UI
            // models do not carry.
            val old = todoTaskStream.awaitFirst()

            val newChecklist = Checklist(
                old.checklist?.id ?: Any(),
                checklist.map {
                    val existingItem = old.checklist?.findItem(it.itemId)
                    // Checked items keep their earlier check time, newly checked ones get the current time
                    val time = if (it.isChecked) existingItem?.checkedAt ?: DateTime.now() else null

                    Checklist.Item(it.itemId, it.itemTitle, time)
                }
            )

            updateChecklistUseCase.execute(newChecklist)
        }
    }

    fun updateNotes(notes: String?) {
        viewModelScope.launch {
            updateNotesUseCase.execute(notes)
        }
    }

    fun updateReminder(reminder: Reminder) {
        viewModelScope.launch {
            updateReminderUseCase.execute(reminder)
        }
    }

    fun addReminderNow() {
        viewModelScope.launch {
            // Recurring reminder at the current local time of day with an empty set.
            addReminderUseCase.execute(Reminder.Recurring("", LocalTime.now(), setOf()))
        }
    }

    fun addReminderInOneHour() {
        viewModelScope.launch {
            // Single reminder one hour from now, for example 14:20 becomes 15:20.
            addReminderUseCase.execute(Reminder.Single("", DateTime.now().plusHours(1)))
        }
    }

    fun checkTask() {
        viewModelScope.launch {
            checkTaskUseCase.execute()
        }
    }

    fun clearReminders() {
        viewModelScope.launch {
            clearRemindersUseCase.execute()
        }
    }

    fun deleteTask() {
        viewModelScope.launch {
            deleteTaskUseCase.execute()
        }
    }

}
