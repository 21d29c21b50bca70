/*
 * Category flags with an update time, where the defaults allow a no-argument constructor.
 */
package com.torrono.app.focus.data.firebase

import android.support.annotation.Keep

@Keep
data class FirebaseFocusModel(
        val updatedAt: Long = 0,
        val categories: Map<String, Boolean> = mapOf()
)
