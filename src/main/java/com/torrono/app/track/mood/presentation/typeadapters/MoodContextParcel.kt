/*
 * Wraps a MoodContext so it can be written to and read from a Parcel, with both directions handled
 * by the generated PaperParcelMoodContextParcel.
 */
package com.torrono.app.track.mood.presentation.typeadapters

import android.os.Parcel
import android.os.Parcelable
import com.torrono.app.track.mood.domain.MoodContext
import paperparcel.PaperParcel

@PaperParcel
data class MoodContextParcel(
        val moodContext: MoodContext
): Parcelable {

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MoodContextParcel> = PaperParcelMoodContextParcel.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelMoodContextParcel.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0
}
