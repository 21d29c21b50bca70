/*
 * Wraps a single Video in a Parcelable block, handing both writing and re-creation to the
 * PaperParcelVideoLessonBlock helper.
 */
package com.torrono.app.content.domain.model

import android.os.Parcel
import android.os.Parcelable

import paperparcel.PaperParcel

@PaperParcel
class VideoLessonBlock(val video: Video) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelVideoLessonBlock.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is how Android looks up a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR = PaperParcelVideoLessonBlock.videoLessonBlockCreator
    }

}
