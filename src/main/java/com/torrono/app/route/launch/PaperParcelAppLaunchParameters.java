/*
 * Parcelable support for AppLaunchParameters. Its only parcelled field, the deep-link string, is
 * written and read through PaperParcel's string adapter.
 */
package com.torrono.app.route.launch;

import android.os.Parcel;
import android.os.Parcelable;

abstract class PaperParcelAppLaunchParameters {

    static final Parcelable.Creator CREATOR = new Parcelable.Creator<AppLaunchParameters>() {

        @Override
        public AppLaunchParameters createFromParcel(Parcel $this$createFromParcel) {
            // Mirrors writeToParcel(): one string, read with the same adapter that wrote it.
            String deepLink = ((String) paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel($this$createFromParcel));
            return new AppLaunchParameters(deepLink);
        }

        @Override
        public AppLaunchParameters[] newArray(int size) {
            return new AppLaunchParameters[size];
        }

    };

    static void writeToParcel(AppLaunchParameters $this$writeToParcel, Parcel parcel, int flags) {
        paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getDeepLink(), parcel, flags);
    }

}
