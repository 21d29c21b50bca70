/*
 * Wraps a whole WebContentData so it can be written into and restored from an Android Parcel, with
 * PaperParcelWebContentDataParcel doing the work in both directions.
 */
package com.torrono.app.webcontent.presentation.model.parcels

import android.os.Parcel
import android.os.Parcelable
import com.torrono.app.webcontent.domain.WebContentData
import paperparcel.PaperParcel

@PaperParcel
data class WebContentDataParcel(
    val data: WebContentData
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelWebContentDataParcel.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android reads this static CREATOR field when it unparcels a WebContentDataParcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WebContentDataParcel> = PaperParcelWebContentDataParcel.CREATOR
    }
}
