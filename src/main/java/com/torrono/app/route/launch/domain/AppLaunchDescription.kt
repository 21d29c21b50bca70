/*
 * Pairs optional launch data with a LaunchSource and makes the pair Parcelable through the
 * generated PaperParcelAppLaunchDescription class.
 */
package com.torrono.app.route.launch.domain

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class AppLaunchDescription(
        val data: AppLaunchData?,
        val source: LaunchSource) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelAppLaunchDescription.writeToParcel(this, dest, flags);
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AppLaunchDescription> = PaperParcelAppLaunchDescription.appLaunchDescriptionCreator
    }

}
