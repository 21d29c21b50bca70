/*
 * Holds the same two enrollment flags as the Firebase model, but read-only. It is parcelled
 * through the generated PaperParcelCourseEnrollment helper.
 */
package com.torrono.app.content.domain.model

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class CourseEnrollment(
    val isEnabled: Boolean,
    val clientCanEnroll: Boolean
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelCourseEnrollment.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseEnrollment> = PaperParcelCourseEnrollment.CREATOR
    }
}
