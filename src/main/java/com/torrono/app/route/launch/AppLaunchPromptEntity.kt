/*
 * Room row recording a launch prompt's type and when it was seen.
 */
package com.torrono.app.route.launch

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class AppLaunchPromptEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var type: String,
    var seenAt: Long,
)
