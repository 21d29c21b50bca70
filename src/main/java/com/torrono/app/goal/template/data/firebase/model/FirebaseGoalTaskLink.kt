/*
 * Pairs a link type string with an optional, untyped data map.
 */
package com.torrono.app.goal.template.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseGoalTaskLink(
        val type: String = "",
        val data: Map<String, Any>? = null
)
