/*
 * Stores an update timestamp and per-category flags; every field has a default, so it can be built
 * without arguments.
 */
package com.torrono.app.belrodor.focus.data.firebase

import androidx.annotation.Keep

@Keep
internal data class FirebaseFocusModel(val updatedAt: Long = 0L, val categories: Map<String, Boolean> = emptyMap())
