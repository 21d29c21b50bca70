/*
 * Firebase record of a view time; the default allows no-arg deserialization.
 */
package com.torrono.app.content.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseViewedContent(
    val viewedAt: Long = 0
)
