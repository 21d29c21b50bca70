/*
 * Converts AppLaunchDataParcel to and from an Android Parcel through one shared adapter: CREATOR
 * reads an AppLaunchData and wraps it, and writeToParcel unwraps it and writes it, so both
 * directions use the same format.
 */
package com.torrono.app.route.launch;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelAppLaunchDataParcel {

  static final adapter.ParcelAdapter<AppLaunchData>
      ADAPTER = new AppLaunchDataAdapter();

  static final Parcelable.Creator<AppLaunchDataParcel> CREATOR
      = new Parcelable.Creator<AppLaunchDataParcel>() {

    @Override
    public AppLaunchDataParcel createFromParcel(Parcel source) {
      return new AppLaunchDataParcel(
          ADAPTER.readFromParcel(source)
      );
    }

    @Override
    public AppLaunchDataParcel[] newArray(int size) {
      // Only allocates the array; its elements stay null for the framework to fill.
      return new AppLaunchDataParcel[size];
    }

  };

  static void writeToParcel(AppLaunchDataParcel __instance, Parcel dest, int flags) {
    ADAPTER.writeToParcel(__instance.getAppLaunchData(), dest, flags);
  }
}
