/*
 * Models a user group in the shape stored in Firebase: an id, extra content keyed by string, and
 * lists of resource tab maps. Every field has a default, so the class can be built with no
 * arguments.
 */
package com.torrono.app.user.group

import androidx.annotation.Keep

@Keep
data class FirebaseUserGroup(
        val id: String = "",
        val extraContent: Map<String, FirebaseUserGroupExtraContent> = emptyMap<String, FirebaseUserGroupExtraContent>(),
        val extraResourcesTabs : Map<String, List<Map<String, Any?>>> = emptyMap<String, List<Map<String, Any?>>>()
)
