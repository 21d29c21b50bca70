/*
 * Connects the agenda controller to the UI. In init it subscribes to the controller's three Rx
 * streams and pushes each item into its own SingleLiveEvent; the subscriptions are kept in one
 * CompositeDisposable, which is released when the ViewModel is cleared. User actions run as
 * coroutines in viewModelScope and call the controller or the goal-completion use case.
 * postSnackbar does no I/O: it turns a created journal entry into an edit-entry navigation target.
 */
package app.agenda

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.agenda.AgendaEvent.JournalEntryCreated
import app.deeplink.NavigationTarget
import app.goal.complete.CompleteGoalUseCase2
import events.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class AgendaViewModel(
    private val agendaService: AgendaItemController,
    private val markGoalAsCompletedUseCase: CompleteGoalUseCase2

) : ViewModel() {

    val goalStatusEvents: SingleLiveEvent<AgendaError> =
        SingleLiveEvent()

    val snackbarEvents: SingleLiveEvent<AgendaEvent> =
        SingleLiveEvent()

    val entryEvents: SingleLiveEvent<AgendaItemEffect> =
        SingleLiveEvent()

    /**
     * Despite its name this carries navigation targets, and only postSnackbar fills it.
     */
    internal val snackbarMessages: SingleLiveEvent<NavigationTarget> =
        SingleLiveEvent()

    /**
     * Disposed in onCleared so the streams stop writing into the events once the ViewModel is
     * gone.
     */
    private val disposables = CompositeDisposable()


    init {

        agendaService.checkedEvents
            .subscribe {
                snackbarEvents.value = it
            }
            .addTo(disposables)

        agendaService.goalCompletions.subscribe {
            entryEvents.value = it
        }.addTo(disposables)

        agendaService.errors
            .subscribe {
                goalStatusEvents.value = it
            }
            .addTo(disposables)

    }

    override fun onCleared() {
        disposables.dispose()
    }


    /**
     * Passes true as the final flag, where checkInEntry passes false.
     */
    fun uncheckEntry(pendingUncheck: PendingGoalTaskUncheck) {
        viewModelScope.launch {
            agendaService.uncheckAgendaItem(
                pendingUncheck.ownerId,
                pendingUncheck.goalId,
                pendingUncheck.taskId,
                pendingUncheck.loggedAt,
                true
            )
        }
    }

    fun completeGoal(ownerId: String, goalId: String) {
        viewModelScope.launch {
            // await suspends until the use case's Rx source finishes; any value it yields is
            // discarded.
            markGoalAsCompletedUseCase.completeGoal(ownerId, goalId).await()
        }
    }

    fun postSnackbar(snackbar: JournalEntryCreated) {
        snackbarMessages.value =
            NavigationTarget.EditJournalEntry(
                snackbar.ownerId,
                snackbar.goalId,
                snackbar.taskId,
                snackbar.entryId
            )
    }

    /**
     * Calls the same controller method as uncheckEntry, with the created entry's fields and false
     * as the final flag.
     */
    fun checkInEntry(snackbar: JournalEntryCreated) {
        viewModelScope.launch {
            agendaService.uncheckAgendaItem(
                snackbar.ownerId,
                snackbar.goalId,
                snackbar.taskId,
                snackbar.loggedAt,
                false
            )


        }
    }
}
