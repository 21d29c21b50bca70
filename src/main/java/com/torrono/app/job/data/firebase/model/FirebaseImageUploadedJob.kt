/*
 * Carries the user and goal ids; defaults allow no-argument construction.
 */
package com.torrono.app.job.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseImageUploadedJob(
    val userId: String = "",
    val goalId: String = ""
)
