/*
 * Builds an AgendaItemController from two anonymous adapters over lower-level services. The
 * check-in adapter converts the RxJava 1 result of TaskCompletionHandler to an RxJava 2 Single,
 * awaits it, and maps each TaskCompletionResult to a CheckInResult. The uncheck adapter awaits
 * UncheckDayPlanItemUseCase and maps its two typed errors to UncheckFailure values.
 */
package app.agenda

import app.agenda.CheckInAction.CheckInResult
import app.agenda.CheckInAction.CheckInResult.CheckInFailure
import app.agenda.UncheckAction.UncheckResult
import app.agenda.UncheckAction.UncheckResult.UncheckFailure
import app.agenda.UncheckAction.UncheckResult.UncheckSuccess
import app.goal4.TaskCompletionHandler
import app.goal4.TaskCompletionHandler.TaskCompletionResult
import app.planning.PlanItemType
import hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Single
import com.torrono.app.goal.melrerio.domain.usecases.UncheckDayPlanItemUseCase
import kotlinx.coroutines.rx2.await
import org.joda.time.DateTime
import org.joda.time.LocalDate

class JournalActions(
    private val checkInGoalTask: TaskCompletionHandler,
    private val uncheckDayPlanItem: UncheckDayPlanItemUseCase
) {

    /**
     * Each call builds a new controller with new adapter objects; the adapters keep no state of
     * their own.
     */
    fun createActions(): AgendaItemController = AgendaItemController(
        object : CheckInAction {
            override suspend fun checkIn(
                ownerId: String,
                goalId: String,
                taskId: String,
                loggedAt: DateTime,
                planItemType: PlanItemType
            ): CheckInResult =
                when (val result =
                    toV2Single(checkInGoalTask.completeTaskById(ownerId, goalId, taskId, loggedAt, planItemType)).await()
                ) {
                    is TaskCompletionResult.Success -> CheckInResult.Success(
                        result.wasLastGoalTask,
                        result.journeyEntryCreated?.id
                    )

                    // A skipped task is reported as a rejected check-in.
                    TaskCompletionResult.Ignored.Skipped -> CheckInFailure.Rejected

                    TaskCompletionResult.Ignored.TaskNotFound -> CheckInFailure.NotFound
                }
        },

        object : UncheckAction {
            override suspend fun uncheck(
                ownerId: String,
                journeyId: String,
                journeyTaskId: String,
                loggedAt: LocalDate,
                removeJourneyEntry: Boolean
            ): UncheckResult = try {
                // The caller's removeJourneyEntry flag is passed on as skipValidation.
                uncheckDayPlanItem
                    .uncheckItem(
                        ownerId,
                        journeyId,
                        taskId = journeyTaskId,
                        date = loggedAt,
                        skipValidation = removeJourneyEntry
                    )
                    .await()
                // Reaching this line means the await did not throw, so the uncheck counts as
                // successful.
                UncheckSuccess
            } catch (err: UncheckDayPlanItemUseCase.Error) {
                when (err) {
                    is UncheckDayPlanItemUseCase.Error.JourneyEntryWithDetailsExists ->
                        UncheckFailure.EntryHasDetails

                    is UncheckDayPlanItemUseCase.Error.MultipleJourneyEntriesExists ->
                        UncheckFailure.MultipleEntries
                }
            }
        }
    )
}
