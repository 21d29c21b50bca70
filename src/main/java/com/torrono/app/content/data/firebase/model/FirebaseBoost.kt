/*
 * Holds one boost record read from the Firebase Realtime Database. fromSnapshot maps a snapshot
 * onto this class by reflection, and every property has a default, so the no-argument constructor
 * that mapping needs exists.
 */
package com.torrono.app.content.data.firebase.model

import androidx.annotation.Keep

import com.google.firebase.database.DataSnapshot
import com.torrono.app.audio.data.FirebaseAudioVersion
import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata

@Keep
data class FirebaseBoost(
        val id: String = "",
        val title: String = "",
        val subTitle: String = "",
        var isDraft: Boolean = false,
        var isPublic: Boolean = false,
        val content: List<FirebaseLessonContent> = listOf(),
        val images: Map<String, FirebaseImageMetadata> = mapOf(),
        val wheelCategories: Map<String, Map<String, Boolean>> = mapOf(),
        val contentTags: Map<String, Boolean> = mapOf(),
        val audioVersions: Map<String, FirebaseAudioVersion> = mapOf()
) {
    companion object {
        /**
         * Returns null when the snapshot holds no value.
         */
        fun fromSnapshot(snapshot: DataSnapshot) = snapshot.getValue(FirebaseBoost::class.java)
    }

    /**
     * The getIsX and setIsX pairs give bean-style mapping the key names isDraft and isPublic,
     * since Kotlin names its own accessors isDraft() and setDraft().
     */
    fun getIsDraft(): Boolean {
        return isDraft
    }

    fun getIsPublic(): Boolean {
        return isPublic
    }

    fun setIsDraft(isDraft: Boolean) {
        this.isDraft = isDraft
    }

    fun setIsPublic(isPublic: Boolean) {
        this.isPublic = isPublic
    }
}
