/*
 * Parcels an AppLaunchDataParcel by passing its single AppLaunchData to a static
 * AppLaunchDataConverter for both writing and reading.
 */
package com.torrono.app.route.launch.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.app.route.launch.domain.AppLaunchData;
import com.torrono.app.route.launch.presentation.model.adapter.AppLaunchDataConverter;

final class PaperParcelAppLaunchDataParcel {

  /**
   * A separate instance of the same converter class that PaperParcelAppLaunchDescription uses. The
   * AppLaunchData layout in both places therefore comes from one class.
   */
  static final paperparcel.a_2<AppLaunchData> appLaunchDataConverter = new
      AppLaunchDataConverter();

  static final Parcelable.Creator<AppLaunchDataParcel> appLaunchDataParcelCreator = new
      Parcelable.Creator<AppLaunchDataParcel>() {
        @Override
        public AppLaunchDataParcel createFromParcel(Parcel source) {
          AppLaunchData data = appLaunchDataConverter.b(source);
          return new AppLaunchDataParcel(data);
        }

        @Override
        public AppLaunchDataParcel[] newArray(int size) {
          return new AppLaunchDataParcel[size];
        }
      };

  private PaperParcelAppLaunchDataParcel() {
  }

  static void writeToParcel(AppLaunchDataParcel value, Parcel dest, int flags) {
    // This write is the wrapper's whole content. createFromParcel reads it back with the matching
    // converter call.
    appLaunchDataConverter.a(value.getAppLaunchData(), dest, flags);
  }
}
