package com.torrono.app.notification.common

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

/**
 * Wraps AppNotification so it can travel in a Bundle or Intent. The field layout comes from the
 * generated PaperParcel class.
 */
@PaperParcel
data class AppNotificationParcel(val notification: AppNotification) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelAppNotificationParcel.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Android looks up CREATOR as a static field, so it must be a JVM field.
         */
        @JvmField
        @Suppress("unused")
        val CREATOR = PaperParcelAppNotificationParcel.CREATOR
    }
}
