/*
 * Refers to a lesson content item by id and type, without its body.
 */
package com.torrono.app.content.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseLessonContentMetadata(
    val contentId: String = "",
    val contentType: String = ""
) {
    companion object
}
