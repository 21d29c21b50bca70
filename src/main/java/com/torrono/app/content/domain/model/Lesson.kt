/*
 * Lesson record that Android passes between components as a Parcelable, holding content ids, a
 * LessonType and attached RemoteContent audio; generated PaperParcel code handles parcel writing
 * and reading.
 */
package com.torrono.app.content.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.audio.RemoteContent
import paperparcel.PaperParcel

@PaperParcel
data class Lesson (
        val id: String,
        val name: String,
        val description: String,
        val imageUrl: String?,
        val contentIds: List<String>,
        val type: LessonType,
        val audioContent: List<RemoteContent>
    ) : Parcelable {
        /**
         * True when audioContent holds at least one entry; an empty list gives false.
         */
        fun hasAudioContent() = !audioContent.isEmpty()
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Lesson> = PaperParcelLesson.CREATOR
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelLesson.writeToParcel(this, dest, flags)

        override fun describeContents() = 0

        /**
         * Kind of a lesson, stored in the type field and carried through parcelling.
         */
        enum class LessonType {
            NORMAL,
            EXERCISE,
            VIDEO
        }
    }
