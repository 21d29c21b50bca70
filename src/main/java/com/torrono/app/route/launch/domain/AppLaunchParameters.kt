/*
 * Carries an optional deep link and invitation ID as a Parcelable. Both default to null, so an
 * instance with no arguments is valid, and parceling is delegated to PaperParcel-generated code.
 */
package com.torrono.app.route.launch.domain

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class AppLaunchParameters(
        val deepLink: String? = null,
        val invitationId: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelAppLaunchParameters.writeToParcel(this, dest, flags);
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AppLaunchParameters> = PaperParcelAppLaunchParameters.appLaunchParametersCreator
    }

}
