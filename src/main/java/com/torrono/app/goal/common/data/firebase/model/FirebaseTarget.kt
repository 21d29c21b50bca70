/*
 * Pairs a frequency count with a unit string and flattens both into a two-entry map.
 */
package com.torrono.app.goal.common.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseTarget(
    val frequency: Int = 0,
    val unit: String = ""
) {

    fun toMap(): Map<String, Any> {
        return mapOf("frequency" to frequency, "unit" to unit)
    }
}
