/*
 * Defines the parcelable entry kinds shown in a goal's journey, where every event kind carries the
 * id of its goal or task and a Joda DateTime.
 */
package goal.screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

sealed class JourneyEntry : Parcelable {

    @Parcelize
    class Empty : JourneyEntry() {
        /**
         * Every Empty instance equals any other, so lists containing new Empty instances still
         * compare equal.
         */
        override fun equals(other: Any?): Boolean = other is Empty
        override fun hashCode(): Int = Empty::class.java.hashCode()
    }

    @Parcelize
    data class GoalCreated(val goalId: String, val createdAt: DateTime) : JourneyEntry()

    /**
     * A logged entry whose task name, notes and image are all optional, with isLoading flagging an
     * entry still in progress.
     */
    @Parcelize
    data class Entry(
        val id: String,
        val loggedAt: DateTime,
        val taskName: String?,
        val notes: String?,
        val imageUrl: String?,
        val isLoading: Boolean
    ) : JourneyEntry()

    @Parcelize
    data class TaskCreated(val taskId: String, val createdAt: DateTime) : JourneyEntry()

    @Parcelize
    data class TaskCompleted(val taskId: String, val taskName: String?, val completedAt: DateTime) : JourneyEntry()

    @Parcelize
    data class GoalCompleted(val goalId: String, val completedAt: DateTime) : JourneyEntry()

}
