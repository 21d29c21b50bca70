/*
 * Wraps an AppLaunchData so it can travel in a Parcel, with writing and reading both handed to the
 * PaperParcel-generated PaperParcelAppLaunchDataParcel.
 */
package com.torrono.app.route.launch.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.torrono.app.route.launch.domain.AppLaunchData
import paperparcel.PaperParcel

@PaperParcel
data class AppLaunchDataParcel(val appLaunchData: AppLaunchData) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelAppLaunchDataParcel.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which Android requires to rebuild a
         * Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppLaunchDataParcel> = PaperParcelAppLaunchDataParcel.appLaunchDataParcelCreator
    }
}
