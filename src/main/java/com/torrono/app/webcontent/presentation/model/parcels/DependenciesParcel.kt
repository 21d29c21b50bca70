/*
 * Wraps a WebContentData.Dependencies value so it can be written into an Android Parcel and read
 * back, with PaperParcelDependenciesParcel doing the work in both directions.
 */
package com.torrono.app.webcontent.presentation.model.parcels

import android.os.Parcel
import android.os.Parcelable
import com.torrono.app.webcontent.domain.WebContentData
import paperparcel.PaperParcel

@PaperParcel
data class DependenciesParcel(
    val dependencies: WebContentData.Dependencies
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelDependenciesParcel.writeToParcel(this, dest, flags)
    }

    /**
     * Zero means the parcelled content carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DependenciesParcel> = PaperParcelDependenciesParcel.CREATOR

    }
}
