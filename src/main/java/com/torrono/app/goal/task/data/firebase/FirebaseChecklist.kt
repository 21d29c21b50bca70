/*
 * A checklist record with an id and items; every field has a default, so it can be built with no
 * arguments.
 */
package com.torrono.app.goal.task.data.firebase

import androidx.annotation.Keep

@Keep
data class FirebaseChecklist(val id: String = "",
                             val items: List<FirebaseChecklistItem> = emptyList())
