/*
 * Contract for checking in a journey task from the agenda; outcomes come back as a result value,
 * with success or one of two failures.
 */
package app.agenda

import app.planning.PlanItemType
import org.joda.time.DateTime

/**
 * Generic interface for check in actions
 * from the Agenda.
 */
interface CheckInAction {

    sealed class CheckInResult {
        /**
         * In JournalActions, entryId is null when the check-in created no journey entry.
         */
        data class Success(
            val wasLastGoalTask: Boolean,
            val entryId: String?
        ) : CheckInResult()

        sealed class CheckInFailure : CheckInResult() {
            object Rejected : CheckInFailure()

            object NotFound : CheckInFailure()
        }
    }

    suspend fun checkIn(
        ownerId: String,
        journeyId: String,
        journeyTaskId: String,
        loggedAt: DateTime,
        planItemType: PlanItemType
    ): CheckInResult
}
