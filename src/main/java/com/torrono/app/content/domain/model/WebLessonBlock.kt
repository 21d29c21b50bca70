/*
 * Parcelable lesson block carrying an html string, with parcel writing and the CREATOR delegated
 * to PaperParcel's generated PaperParcelWebLessonBlock class.
 */
package com.torrono.app.content.domain.model

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class WebLessonBlock(val html: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelWebLessonBlock.writeToParcel(this, dest, flags)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebLessonBlock> = PaperParcelWebLessonBlock.webLessonBlockCreator
    }
}
