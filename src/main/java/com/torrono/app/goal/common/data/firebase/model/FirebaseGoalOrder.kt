package com.torrono.app.goal.common.data.firebase.model

import androidx.annotation.Keep

/** The ids of a user's active and completed goals, in their shown order. */
@Keep
data class FirebaseGoalOrder(
    val active: List<String> = emptyList(),
    val completed: List<String> = emptyList()
)
