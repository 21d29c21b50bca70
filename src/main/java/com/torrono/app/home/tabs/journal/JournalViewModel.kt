/*
 * Receives JournalEvents from the tab view and turns each one into a navigator call, a gated date
 * pick, or nothing. The journal LiveData is built once from the combined streams when the view
 * model is created. A date pick runs only after the premium check passes, and a chosen date is
 * published through the SingleLiveEvent returned by getDateSelection.
 */
package com.torrono.app.home.tabs.journal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.DatePickerHelper
import app.dialog.HostNavigator
import app.dialog.JournalCombiner
import app.dialog.PremiumDialogHelper
import events.SingleLiveEvent
import app.timeline.TimelineItem
import app.ui.extensions.RxExtensionsKt.toLiveData
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class JournalViewModel(
    private val journalLimitChecker: PremiumDialogHelper,
    private val datePickerHandler: DatePickerHelper,
    private val journalNavigator: HostNavigator,
    journalStreamBuilder: JournalCombiner
) : ViewModel() {
    
    private val journalStream = journalStreamBuilder.combineStreams()
    
    val journal = toLiveData(journalStream)
    private val dateSelection = SingleLiveEvent<LocalDate>()

    fun handleEvent(event: JournalEvent) {
        // Using this when as the receiver of run makes it an expression, so the compiler requires
        // a branch for every JournalEvent subtype.
        when (event) {
            is JournalEvent.OpenDatePicker -> checkAndPickDate()
            is JournalEvent.OpenNewEntry -> journalNavigator.openHome()
            is JournalEvent.ShowEntry -> showEntry(event.item)
        }.run { }
    }

    private fun showEntry(event: TimelineItem) {
        when (event) {
            is TimelineItem.GoalEvent.GoalCreated -> {
                journalNavigator.showGoalTasks(event.goalOwnerId, event.goalId)
            }
            is TimelineItem.GoalEvent.GoalCompleted -> {
                journalNavigator.showGoalTasks(event.goalOwnerId, event.goalId)
            }
            is TimelineItem.GoalEvent.GoalTaskCompleted -> {
                journalNavigator.showTask(event.goalOwnerId, event.goalId, event.taskId)
            }
            is TimelineItem.GoalEvent.GoalTaskCreated -> {
            }
            is TimelineItem.Entry -> {
                journalNavigator.openGoal(event.id)
            }
            is TimelineItem.Goal -> {
                journalNavigator.openJournalEntry(event.goalOwnerId, event.goalId, event.taskId, event.entryId)
            }
            is TimelineItem.GoalEvent.StartOfDay -> {
            }
            is TimelineItem.Mood -> {
                journalNavigator.showDetails(event.id)
            }
            is TimelineItem.TodoTask -> {
            }
            is TimelineItem.IxtaVio -> {
                journalNavigator.showAssessment(event.assessment)
            }
        }
    }

    private fun checkAndPickDate() {
        // viewModelScope cancels the check and the picker if the view model is cleared, and it
        // runs on the main thread, so setting value directly is allowed.
        viewModelScope.launch {
            // A false result from the premium check ends the coroutine without opening the picker.
            if (!journalLimitChecker.showIfNotPremium()) {
                return@launch
            }

            // A null result from the picker posts nothing.
            datePickerHandler.pickDate()?.let {
                dateSelection.value = it
            }
        }
    }

    fun getDateSelection(): SingleLiveEvent<LocalDate> = dateSelection
}
