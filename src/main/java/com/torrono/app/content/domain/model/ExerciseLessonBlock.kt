/*
 * Parcelable lesson block with no properties, whose parcel writing and creation are delegated to
 * PaperParcel's generated PaperParcelExerciseLessonBlock class.
 */
package com.torrono.app.content.domain.model

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
class ExerciseLessonBlock : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelExerciseLessonBlock.writeToParcel(this, dest, flags)

    /**
     * No special contents such as file descriptors are reported, so this is always 0.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExerciseLessonBlock> = PaperParcelExerciseLessonBlock.exerciseLessonBlockCreator
    }
}
