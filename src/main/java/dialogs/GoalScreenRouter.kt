/*
 * Declares what the goal screen's view offers to whatever drives it. It exposes a stream of user
 * actions to read, plus commands to show toasts, errors, loading, dialogs, editors and other
 * screens, or to close. The driver subscribes to getEvents and answers each GoalScreenAction by
 * calling these show and close methods.
 */
package dialogs

import android.net.Uri
import app.goals2.GoalJournalEntry
import app.mvp.MvpView
import app.timeline.TimelineItem
import goal.Goal
import rx.Observable
import goal.GoalTask
import goal.screen.GoalScreenTaskModel
import goal.screen.GoalViewState

interface GoalScreenRouter : MvpView {
    fun getEvents(): Observable<GoalScreenAction>
    fun showToast(message: String)

    fun closeScreen()

    fun showPhotoOptions()

    fun showPhotoNotAllowed()

    fun showAllTasksCompleted()

    /**
     * Actions that carry no data are plain classes or objects. The plain classes create a new
     * instance per event and compare by identity; objects are single instances, and data classes
     * compare by their fields.
     */
    sealed class GoalScreenAction {
        class TapBack : GoalScreenAction()
        class RequestPhoto : GoalScreenAction()
        class PhotoCancelled : GoalScreenAction()
        class ImagePickCancelled : GoalScreenAction()
        class DismissSheet : GoalScreenAction()
        class CreateJourneyEntry : GoalScreenAction()
        class ShowJourneyList : GoalScreenAction()
        class ShowTaskList : GoalScreenAction()
        class CreateJourney : GoalScreenAction()
        class ScrollToTop : GoalScreenAction()
        class UndoDelete : GoalScreenAction()

        object ReloadGoal : GoalScreenAction()

        object CloseScreen : GoalScreenAction()
        data class ImagePicked(val imageUri: Uri) : GoalScreenAction()
        data class PhotoTaken(val filePath: String, val contentUri: Uri) : GoalScreenAction()
        data class CheckInTask(val task: GoalScreenTaskModel) : GoalScreenAction()
        data class TapTask(val task: GoalScreenTaskModel) : GoalScreenAction()
        data class TapJourneyEntry(val entry: TimelineItem.Goal) : GoalScreenAction()
        data class RenameGoal(val title: String) : GoalScreenAction()
        data class ChangeGoalDescription(val description: String) : GoalScreenAction()
        data class CreateTask(val title: String) : GoalScreenAction()

        // The order list is untyped, so whoever handles this action must check the element types
        // itself.
        data class ChangeTaskOrder(val order: List<*>) : GoalScreenAction()

        // Groups the tooltip events under one subtype so they can be matched together.
        sealed class SimpleAction : GoalScreenAction() {
            object TaskTooltipClosed : SimpleAction()
            object TaskTooltipTapped : SimpleAction()
            object GoalTooltipTapped : SimpleAction()
            object GoalTooltipClosed : SimpleAction()
        }
    }

    fun showGoalEditor(goal: Goal, journalEntry: GoalJournalEntry)
    fun showTasks(goal: Goal, task: GoalTask, journeyEntries: List<GoalJournalEntry>)

    fun showTaskDialog(state: GoalViewState)
    fun showError(errorMessage: String)

    fun showLoading()

    fun showBackToMain(goal: Goal?)

    /**
     * Task defaults to null, which lets callers open the entry screen for the goal alone.
     */
    fun showCreateJourneyEntryScreen(goal: Goal, task: GoalTask? = null)
}
