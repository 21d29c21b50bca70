/*
 * Wraps an AppNotification in a Parcelable so it can pass through Android parcels. Reading and
 * writing are delegated to the PaperParcel-generated PaperParcelAppNotificationParcel class.
 */
package com.torrono.app.notification.presentation

import android.os.Parcel
import android.os.Parcelable
import com.torrono.app.notification.domain.AppNotification
import paperparcel.PaperParcel

@PaperParcel
data class AppNotificationParcel(val notification: AppNotification) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelAppNotificationParcel.writeToParcel(this, dest, flags);
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AppNotificationParcel> = PaperParcelAppNotificationParcel.appNotificationParcelCreator
    }

}
