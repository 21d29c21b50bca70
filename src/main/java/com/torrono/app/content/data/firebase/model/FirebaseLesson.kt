/*
 * Holds a lesson read from Firebase: an ordered list of content references plus audio versions
 * keyed by string, all with empty defaults.
 */
package com.torrono.app.content.data.firebase.model

import androidx.annotation.Keep
import com.torrono.app.audio.data.FirebaseAudioVersion

@Keep
data class FirebaseLesson(
    val lessonId: String = "",
    val title: String = "",
    val content: List<FirebaseLessonContentMetadata> = emptyList(),
    val audioVersions: Map<String, FirebaseAudioVersion> = emptyMap()
) {
    companion object
}
