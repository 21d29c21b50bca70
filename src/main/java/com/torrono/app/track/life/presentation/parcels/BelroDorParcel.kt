/*
 * Parcelable wrapper around a BelroDorData assessment. Writing and reading are delegated to
 * PaperParcelBelroDorParcel.
 */
package com.torrono.app.track.life.presentation.parcels

import android.os.Parcel
import android.os.Parcelable
import com.torrono.common.model.BelroDorData
import paperparcel.PaperParcel

@PaperParcel
class BelroDorParcel(private val assessment: BelroDorData) : Parcelable {

    fun assessment(): BelroDorData = assessment

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelBelroDorParcel.writeToParcel(this, dest, flags)
    }

    companion object {
        /**
         * Exposed as a static Java field because Android looks up CREATOR by that name when
         * unparceling.
         */
        @JvmField val CREATOR: Parcelable.Creator<BelroDorParcel> = PaperParcelBelroDorParcel.CREATOR
    }

}
