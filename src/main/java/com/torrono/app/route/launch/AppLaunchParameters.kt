/*
 * Parcelable holder of an optional deep-link string, null by default. Parcel writing and the
 * CREATOR are delegated to PaperParcel-generated code.
 */
package com.torrono.app.route.launch

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class AppLaunchParameters(val deepLink: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelAppLaunchParameters.writeToParcel(this, dest, flags)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = PaperParcelAppLaunchParameters.CREATOR
    }
}
