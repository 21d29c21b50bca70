/*
 * Holds one course record with its lessons and enrollment, read from the Firebase Realtime
 * Database. Defaults on every property give the no-argument constructor that fromSnapshot's
 * reflective mapping needs, and nested lists and maps map through the same mechanism.
 */
package com.torrono.app.content.data.firebase.model

import androidx.annotation.Keep

import com.google.firebase.database.DataSnapshot
import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata

@Keep data class FirebaseCourse(
        val id: String = "",
        val title: String = "",
        val subTitle: String = "",
        var isPublic: Boolean = false,
        var isDraft: Boolean = false,
        val lessons: List<FirebaseLesson> = listOf(),
        val images: Map<String, FirebaseImageMetadata> = mapOf(),
        val wheelCategories: Map<String, Map<String, Boolean>> = mapOf(),
        val timeToRead: Long? = null,
        val contentTags: Map<String, Boolean> = mapOf(),
        val enrollment: FirebaseCourseEnrollment = FirebaseCourseEnrollment()
) {
    companion object {
        /**
         * Returns null when the snapshot holds no value.
         */
        fun fromSnapshot(snapshot: DataSnapshot) = snapshot.getValue(FirebaseCourse::class.java)
    }

    fun getIsDraft(): Boolean {
        return isDraft
    }

    fun getIsPublic(): Boolean {
        return isPublic
    }

    /**
     * Setters named setIsDraft and setIsPublic let mapping write the isDraft and isPublic keys
     * back into these vars.
     */
    fun setIsDraft(isDraft: Boolean) {
        this.isDraft = isDraft
    }

    fun setIsPublic(isPublic: Boolean) {
        this.isPublic = isPublic
    }
}
