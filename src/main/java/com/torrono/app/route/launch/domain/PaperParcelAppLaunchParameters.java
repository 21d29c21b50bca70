/*
 * Parcels AppLaunchParameters as two strings, the deep link and then the invitation id.
 * createFromParcel reads them back in that order and passes them to the constructor.
 */
package com.torrono.app.route.launch.domain;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAppLaunchParameters {

  static final Parcelable.Creator<AppLaunchParameters> appLaunchParametersCreator = new
      Parcelable.Creator<AppLaunchParameters>() {
        @Override
        public AppLaunchParameters createFromParcel(Parcel source) {
          // Both fields are plain strings, so swapping these two reads would raise no error but
          // would silently exchange deepLink and invitationId. The order must match writeToParcel.
          String deepLink = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String invitationId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          return new AppLaunchParameters(deepLink, invitationId);
        }

        @Override
        public AppLaunchParameters[] newArray(int size) {
          return new AppLaunchParameters[size];
        }
      };

  private PaperParcelAppLaunchParameters() {
  }

  static void writeToParcel(AppLaunchParameters value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeepLink(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getInvitationId(), dest, flags);
  }
}
