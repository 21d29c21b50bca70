/*
 * Contract for unchecking a journey task's agenda item on a given day, returning success or a
 * failure value instead of throwing.
 */
package app.agenda

import org.joda.time.LocalDate

/**
 * Generic interface for unchecking
 * journey task related agenda items.
 */
interface UncheckAction {

    sealed class UncheckResult {
        object UncheckSuccess : UncheckResult()

        sealed class UncheckFailure : UncheckResult() {
            /**
             * Produced in JournalActions when the use case finds a journey entry with details.
             */
            object EntryHasDetails : UncheckFailure()
            object MultipleEntries : UncheckFailure()
        }
    }

    suspend fun uncheck(
        ownerId: String,
        journeyId: String,
        journeyTaskId: String,
        loggedAt: LocalDate,
        removeJourneyEntry: Boolean
    ): UncheckResult
}
