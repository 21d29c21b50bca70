package com.torrono.app.notification.common;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
abstract class PaperParcelAppNotificationParcel {
  /**
   * Reading and writing both use this one converter, which keeps the written layout and the read
   * layout in step.
   */
  @SuppressWarnings("StaticInitializerReferencesSubClass")
  static final d40.a_2 PARCEL_CONVERTER =
      new NotificationParcelCodec();

  @SuppressWarnings("all")
  static final Parcelable.Creator CREATOR = new Parcelable.Creator<AppNotificationParcel>() {
    @Override
    public AppNotificationParcel createFromParcel(Parcel source) {
      // Throws ClassCastException if the value read back is not an AppNotification.
      AppNotification notification = (AppNotification) PARCEL_CONVERTER.b(source);
      return new AppNotificationParcel(notification);
    }

    @Override
    public AppNotificationParcel[] newArray(int size) {
      return new AppNotificationParcel[size];
    }
  };

  static void writeToParcel(final AppNotificationParcel target,
       Parcel dest, int flags) {
    PARCEL_CONVERTER.a(target.getNotification(), dest, flags);
  }
}
