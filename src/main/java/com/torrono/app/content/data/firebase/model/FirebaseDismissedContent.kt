/*
 * Firebase record of a dismissal time; the default allows no-arg deserialization.
 */
package com.torrono.app.content.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseDismissedContent(
    val dismissedAt: Long = 0
)
