/*
 * Immutable wheel definition holding an ordered list of WheelCategory entries; it is Parcelable,
 * and both CREATOR and writeToParcel hand the work to the PaperParcel-generated PaperParcelWheel
 * class.
 */
package com.torrono.app.track.life.domain.model

import android.os.Parcel
import android.os.Parcelable

import paperparcel.PaperParcel

@PaperParcel
data class Wheel(
        val id: String,
        val title: String,
        val description: String,
        val categories: List<WheelCategory>
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Wheel> = PaperParcelWheel.wheelCreator
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelWheel.writeToParcel(this, dest, flags)
    }
}
