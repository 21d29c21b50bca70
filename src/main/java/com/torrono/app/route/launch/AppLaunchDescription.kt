/*
 * Parcelable pair of an optional launch route and an optional prompt action. PaperParcel-generated
 * code writes the fields, and its CREATOR reads them back in the same order.
 */
package com.torrono.app.route.launch

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class AppLaunchDescription(val data: LaunchRoute?,
                                val source: LaunchPromptAction?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelAppLaunchDescription.writeToParcel(this, dest, flags)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = PaperParcelAppLaunchDescription.CREATOR
    }
}
