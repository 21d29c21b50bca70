/*
 * Parcels an AppNotificationParcel as its single AppNotification, handing the whole notification
 * to one AppNotificationParcelConverter held in a static field. createFromParcel and writeToParcel
 * both use that same instance, so its write and read sides define the entire parcel layout.
 */
package com.torrono.app.notification.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.app.notification.domain.AppNotification;

final class PaperParcelAppNotificationParcel {

  static final paperparcel.a_2<AppNotification> appNotificationConverter = new
      AppNotificationParcelConverter();

  static final Parcelable.Creator<AppNotificationParcel> appNotificationParcelCreator = new
      Parcelable.Creator<AppNotificationParcel>() {
        @Override
        public AppNotificationParcel createFromParcel(Parcel source) {
          // The notification is rebuilt from the converter alone. The wrapper writes no other
          // values.
          AppNotification notification = appNotificationConverter.b(source);
          return new AppNotificationParcel(notification);
        }

        @Override
        public AppNotificationParcel[] newArray(int size) {
          return new AppNotificationParcel[size];
        }
      };

  private PaperParcelAppNotificationParcel() {
  }

  static void writeToParcel(AppNotificationParcel value, Parcel dest, int flags) {
    appNotificationConverter.a(value.getNotification(), dest, flags);
  }
}
