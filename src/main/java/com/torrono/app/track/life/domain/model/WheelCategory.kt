/*
 * Immutable category record with an integer sliceIndex, title and description, nested inside Wheel
 * and parceled through the PaperParcel-generated PaperParcelWheelCategory.
 */
package com.torrono.app.track.life.domain.model

import android.os.Parcel
import android.os.Parcelable

import paperparcel.PaperParcel

@PaperParcel
data class WheelCategory(
        val id: String,
        val sliceIndex: Int,
        val title: String,
        val description: String
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WheelCategory> = PaperParcelWheelCategory.wheelCategoryCreator
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelWheelCategory.writeToParcel(this, dest, flags)
    }
}
