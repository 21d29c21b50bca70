/*
 * Holds a card's id, type and free-form data map, all empty by default.
 */
package com.torrono.app.home.tabs.me.data.model

import androidx.annotation.Keep

@Keep
data class FirebaseCard(
        val id: String = "",
        val type: String = "",
        val data: Map<String, Any> = emptyMap()
)
