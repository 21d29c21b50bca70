/*
 * Immutable snapshot of one assessment: an id, a Joda-Time creation moment and integer ratings
 * keyed by string, parceled through the PaperParcel-generated PaperParcelWheelAssessment.
 */
package com.torrono.app.track.life.domain.model

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime as b_2

import paperparcel.PaperParcel

@PaperParcel
data class WheelAssessment(
        val id: String,
        val createdAt: b_2,
        val ratings: Map<String, Int>
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WheelAssessment> = PaperParcelWheelAssessment.wheelAssessmentCreator
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelWheelAssessment.writeToParcel(this, dest, flags)
    }
}
