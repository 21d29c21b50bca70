/*
 * Holds a group's extra courses, boosts and templates as string keys mapped to Boolean flags.
 * Every field defaults to empty, so the class can be built with no arguments.
 */
package com.torrono.app.user.group

import androidx.annotation.Keep

@Keep
data class FirebaseUserGroupExtraContent(
        val courses: Map<String, Boolean> = emptyMap<String, Boolean>(),
        val boosts: Map<String, Boolean> = emptyMap<String, Boolean>(),
        val templates: Map<String, Boolean> = emptyMap<String, Boolean>()
)
