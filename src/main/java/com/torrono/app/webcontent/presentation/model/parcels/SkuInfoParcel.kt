/*
 * Wraps a WebContentData.SkuInfo for passing through an Android Parcel: it goes out through
 * writeToParcel and comes back through CREATOR, both backed by PaperParcelSkuInfoParcel.
 */
package com.torrono.app.webcontent.presentation.model.parcels

import android.os.Parcel
import android.os.Parcelable
import com.torrono.app.webcontent.domain.WebContentData
import paperparcel.PaperParcel

@PaperParcel
data class SkuInfoParcel(
    val info: WebContentData.SkuInfo
) : Parcelable {
    /**
     * The flags are passed to the helper unchanged.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSkuInfoParcel.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuInfoParcel> = PaperParcelSkuInfoParcel.CREATOR
    }
}
