/*
 * Models a course with its lessons, language, categories, optional reading time and enrollment
 * settings. It is parcelled through the generated PaperParcelCourse helper.
 */
package com.torrono.app.content.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.quote.ContentRef
import paperparcel.PaperParcel

@PaperParcel
data class Course(
    val id: String,
    val name: String,
    val description: String,
    val imageUrl: String?,
    var isPublic: Boolean,
    var isDraft: Boolean,
    var lessons: List<Lesson>,
    var languageId: String,
    var lifeWheelCategories: List<String>,
    val timeToRead: Long?,
    val contentTags: List<String>,
    val enrollment: CourseEnrollment
) : Parcelable {
    /**
     * True if any lesson has audio content; an empty lesson list gives false.
     */
    fun hasActiveLesson() = lessons.any { it.hasAudioContent() }

    /**
     * Linear search that returns the first lesson whose id matches, or null when none does.
     */
    fun findLessonById(lessonId: String): Lesson? =
        lessons.firstOrNull { it.id == lessonId }

    /**
     * Recomputed on each read, so it reflects later changes to the mutable languageId.
     */
    val localizedId: ContentRef
        get() = ContentRef(id, languageId)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelCourse.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Course> = PaperParcelCourse.CREATOR
    }
}
