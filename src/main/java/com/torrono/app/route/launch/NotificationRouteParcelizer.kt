package com.torrono.app.route.launch

import android.os.Parcel
import com.torrono.app.notification.common.AppNotificationParcel
import app.home3.HomeSection

class NotificationRouteParcelizer : paperparcel.TypeAdapter<LaunchPromptAction> {
    override fun readFromParcel(source: Parcel): LaunchPromptAction? {
        // The leading int tags the subtype: 0 is Notification, 1 is Widget, and any other tag
        // reads as null. The tags must match those written in writeToParcel().
        return when (source.readInt()) {
            0 -> {
                // Read order must mirror writeToParcel(): the parcelable first, then the id string.
                val notification = source.readParcelable<AppNotificationParcel>(AppNotificationParcel::class.java.classLoader)!!.notification
                val id = source.readString()
                LaunchPromptAction.Notification(id, notification)
            }
            1 -> {
                LaunchPromptAction.Widget(HomeSection.valueOf(source.readString()!!))
            }
            else -> {
                null
            }
        }
    }

    override fun writeToParcel(value: LaunchPromptAction, dest: Parcel, flags: Int) {
        when(value) {
            is LaunchPromptAction.Notification -> {
                dest.writeInt(0)
                dest.writeParcelable(AppNotificationParcel(value.notification), flags)
                // Always written, possibly as null, since reading always expects it
                dest.writeString(value.id)
            }
            is LaunchPromptAction.Widget -> {
                dest.writeInt(1)
                // Read back with HomeSection.valueOf, so this relies on toString returning the
                // constant's name.
                dest.writeString(value.widget.toString())
            }
        }
    }
}
