/*
 * Dismissal records keyed by string, split into courses and boosts; absent maps deserialize as
 * empty.
 */
package com.torrono.app.content.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseDismissedContentCollection(
    val courses: Map<String, FirebaseDismissedContent> = emptyMap(),
    val boosts: Map<String, FirebaseDismissedContent> = emptyMap()
)
