/*
 * Parcels an AppNotificationParcel by handing its wrapped AppNotification to a
 * NotificationParcelCodec. Writing passes the notification to the codec. CREATOR reads one
 * notification back through the same codec and wraps it in a new AppNotificationParcel, so reads
 * depend on the layout the codec wrote.
 */
package com.torrono.app.notification.common;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
abstract class PaperParcelAppNotificationParcel {
  @SuppressWarnings("StaticInitializerReferencesSubClass")
  static final paperparcel.TypeAdapter<AppNotification> PARCEL_CONVERTER =
      new NotificationParcelCodec();

  @SuppressWarnings("all")
  static final Parcelable.Creator CREATOR = new Parcelable.Creator<AppNotificationParcel>() {
    @Override
    public AppNotificationParcel createFromParcel(Parcel source) {
      AppNotification notification = (AppNotification) PARCEL_CONVERTER.readFromParcel(source);
      return new AppNotificationParcel(notification);
    }

    @Override
    public AppNotificationParcel[] newArray(int size) {
      // The array starts with null slots for the platform to fill.
      return new AppNotificationParcel[size];
    }
  };

  static void writeToParcel(final AppNotificationParcel target,
       Parcel dest, int flags) {
    PARCEL_CONVERTER.writeToParcel(target.getNotification(), dest, flags);
  }
}
