/*
 * Wraps an AppLaunchData value as a Parcelable so it can travel in an Intent or Bundle;
 * PaperParcel-generated code does both reading and writing.
 */
package com.torrono.app.route.launch

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class AppLaunchDataParcel(
    val appLaunchData: AppLaunchData
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = PaperParcelAppLaunchDataParcel.CREATOR
  }

  // Writing is delegated to the PaperParcel-generated class
  override fun writeToParcel(dest: Parcel, flags: Int) {
    PaperParcelAppLaunchDataParcel.writeToParcel(this, dest, flags)
  }

  override fun describeContents() = 0
}
