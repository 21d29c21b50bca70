/*
 * Firebase model holding viewed-content entries for courses and boosts, keyed by string, both
 * empty by default.
 */
package com.torrono.app.content.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseViewedContentCollection(
    val courses: Map<String, FirebaseViewedContent> = mapOf(),
    val boosts: Map<String, FirebaseViewedContent> = mapOf()
)
