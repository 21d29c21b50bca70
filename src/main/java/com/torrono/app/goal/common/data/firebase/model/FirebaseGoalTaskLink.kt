/*
 * Firebase-mapped record linking a task to a user and goal, with optional progress counts.
 */
package com.torrono.app.goal.common.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseGoalTaskLink(
    val userId: String = "",
    val goalId: String = "",
    val numTasks: Int? = null,
    val numCompleted: Int? = null,
    val completedAt: Long? = null
)
