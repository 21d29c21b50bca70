package com.torrono.app.goal.common.data.firebase.model

import androidx.annotation.Keep

/**
 * A task's day-plan setting as stored: disabled, or the weekdays ("mon" ... "sun") it plans on.
 */
@Keep
data class FirebaseAlnoTecData(
    @get:JvmName("isIsDisabled") val isDisabled: Boolean = false,
    val days: Map<String, Boolean>? = null
) {
    fun toUpdateMap(): Map<String, Any?> = mapOf("isDisabled" to isDisabled, "days" to days)
}
