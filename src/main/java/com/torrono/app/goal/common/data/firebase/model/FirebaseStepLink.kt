/*
 * Links a step to a user and goal ID; empty defaults allow no-argument construction.
 */
package com.torrono.app.goal.common.data.firebase.model

import androidx.annotation.Keep

@Keep data class FirebaseStepLink(
    val userId: String = "",
    val goalId: String = ""
)
