/*
 * Holds a goal and its tasks and derives its status, owner and image URL from the stored fields.
 */
package goal

import app.common.ImageData
import org.joda.time.DateTime

/**
 * A user's goal with its tasks, as GoalMapper reads it from the database.
 */
data class Goal(
    val id: String,
    val userId: String,
    val createdAt: DateTime,
    val title: String,
    val description: String?,
    val featuredImage: ImageData?,
    val tasks: List<GoalTask>,
    val completedAt: DateTime?,
    val assignedTo: String?,
    val origin: Origin?
) {
    /**
     * A goal counts as completed exactly when it has a completion time.
     */
    val isCompleted: Boolean
        get() = completedAt != null

    val ownerId: String
        get() = userId

    val imageUrl: String?
        get() = featuredImage?.servingUrl

    /**
     * Returns the first task with a matching id, or null when none matches.
     */
    fun findTask(taskId: String): GoalTask? = tasks.firstOrNull { it.id == taskId }

    data class Origin(val goalId: String, val taskId: String)
}
