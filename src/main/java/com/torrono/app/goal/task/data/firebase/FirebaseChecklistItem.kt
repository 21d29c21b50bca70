/*
 * One checklist entry; checkedAt is nullable and, like every field here, has a default.
 */
package com.torrono.app.goal.task.data.firebase

import androidx.annotation.Keep

@Keep
data class FirebaseChecklistItem(val id: String = "",
                                 val title: String = "",
                                 val checkedAt: Long? = null)
