package com.torrono.app.route.launch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * createFromParcel must read the fields in the same order writeToParcel writes them: target first,
 * then source. Swapping one side hands each value to the wrong adapter.
 */
abstract class PaperParcelAppLaunchDescription {

    static final d40.a_2 targetAdapter = new LaunchRouteParceler();

    static final d40.a_2 sourceAdapter = new NotificationRouteParcelizer();

    static final Parcelable.Creator CREATOR = new Parcelable.Creator<AppLaunchDescription>() {

        @Override
        public AppLaunchDescription createFromParcel(Parcel $this$createFromParcel) {
            LaunchRoute target = (LaunchRoute) e40.e_2.b($this$createFromParcel, PaperParcelAppLaunchDescription.targetAdapter);
            LaunchPromptAction source = (LaunchPromptAction) e40.e_2.b($this$createFromParcel, PaperParcelAppLaunchDescription.sourceAdapter);
            return new AppLaunchDescription(target, source);
        }

        @Override
        public AppLaunchDescription[] newArray(int size) {
            return new AppLaunchDescription[size];
        }

    };

    static void writeToParcel(AppLaunchDescription $this$writeToParcel, Parcel parcel, int flags) {
        e40.e_2.c($this$writeToParcel.getData(), parcel, flags, PaperParcelAppLaunchDescription.targetAdapter);
        e40.e_2.c($this$writeToParcel.getSource(), parcel, flags, PaperParcelAppLaunchDescription.sourceAdapter);
    }

}
