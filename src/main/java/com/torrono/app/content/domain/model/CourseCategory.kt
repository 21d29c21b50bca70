/*
 * Category record with nullable image and group that Android passes between components as a
 * Parcelable; generated PaperParcel code does all parcel writing and reading.
 */
package com.torrono.app.content.domain.model

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class CourseCategory(
        val id: String,
        val name: String,
        val imageUrl: String?,
        var courseIds: List<String>,
        val groupId: String?
    ) : Parcelable {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<CourseCategory> = PaperParcelCourseCategory.CREATOR
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelCourseCategory.writeToParcel(this, dest, flags)

        override fun describeContents() = 0
    }
