/*
 * Wraps a WebContentData.DesignInfo so it can travel through an Android Parcel, with writing and
 * reading both handled by PaperParcelDesignInfoParcel.
 */
package com.torrono.app.webcontent.presentation.model.parcels

import android.os.Parcel
import android.os.Parcelable
import com.torrono.app.webcontent.domain.WebContentData
import paperparcel.PaperParcel

@PaperParcel
data class DesignInfoParcel(
    val info: WebContentData.DesignInfo
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelDesignInfoParcel.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DesignInfoParcel> = PaperParcelDesignInfoParcel.CREATOR
    }
}
