/*
 * Holds one lesson content item as a raw string with a type tag, built straight from a Realtime
 * Database snapshot.
 */
package com.torrono.app.content.data.firebase.model

import androidx.annotation.Keep
import com.google.firebase.database.DataSnapshot

@Keep
data class FirebaseLessonContent(
    val id: String = "",
    val content: String = "",
    val type: String = ""
) {
    companion object {
        fun fromSnapshot(snapshot: DataSnapshot): FirebaseLessonContent? {
            // Null when the snapshot is empty.
            return snapshot.getValue(FirebaseLessonContent::class.java)
        }
    }
}
