/*
 * Maps a course category node from Firebase Realtime Database onto an object with a title, a list
 * of course strings and image metadata keyed by string.
 */
package com.torrono.app.content.data.firebase.model

import androidx.annotation.Keep
import com.google.firebase.database.DataSnapshot
import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata

@Keep
data class FirebaseCourseCategory(
    val id: String = "",
    val title: String = "",
    val courses: List<String> = emptyList(),
    val images: Map<String, FirebaseImageMetadata> = emptyMap()
) {
    companion object {
        fun fromSnapshot(snapshot: DataSnapshot): FirebaseCourseCategory? {
            // Every parameter has a default, so Kotlin adds the no-argument constructor that
            // getValue needs; the result is null when the snapshot holds no data.
            return snapshot.getValue(FirebaseCourseCategory::class.java)
        }
    }
}
