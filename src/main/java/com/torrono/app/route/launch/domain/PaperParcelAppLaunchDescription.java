/*
 * Parcels an AppLaunchDescription in two parts written in order. First comes the launch data,
 * through f.a with the AppLaunchDataConverter. Then comes the launch source, through an
 * AppLaunchDescriptionConverter. createFromParcel reads them back in the same sequence, so
 * swapping either pair of calls would hand the data bytes to the source converter.
 */
package com.torrono.app.route.launch.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrono.app.route.launch.presentation.model.adapter.AppLaunchDataConverter;
import com.torrono.app.route.launch.presentation.model.adapter.AppLaunchDescriptionConverter;

import paperparcel.a.f;

final class PaperParcelAppLaunchDescription {

  static final paperparcel.a_2<AppLaunchData> appLaunchDataConverter = new
      AppLaunchDataConverter();

  /**
   * Despite its name, this converter is typed for LaunchSource rather than AppLaunchDescription.
   * It handles only the source part.
   */
  static final paperparcel.a_2<LaunchSource> appLaunchDescriptionConverter = new
      AppLaunchDescriptionConverter();

  static final Parcelable.Creator<AppLaunchDescription> appLaunchDescriptionCreator = new
      Parcelable.Creator<AppLaunchDescription>() {
        @Override
        public AppLaunchDescription createFromParcel(Parcel source) {
          AppLaunchData data = f.a(source, appLaunchDataConverter);
          // Named source_ because the Parcel parameter already uses the name source.
          LaunchSource source_ = appLaunchDescriptionConverter.b(source);
          return new AppLaunchDescription(data, source_);
        }

        @Override
        public AppLaunchDescription[] newArray(int size) {
          return new AppLaunchDescription[size];
        }
      };

  private PaperParcelAppLaunchDescription() {
  }

  static void writeToParcel(AppLaunchDescription value, Parcel dest, int flags) {
    // Data first, then source. This order must match createFromParcel.
    f.a(value.getData(), dest, flags, appLaunchDataConverter);
    appLaunchDescriptionConverter.a(value.getSource(), dest, flags);
  }
}
