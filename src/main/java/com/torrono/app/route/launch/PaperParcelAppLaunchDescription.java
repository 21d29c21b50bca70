/*
 * Parcelable support for AppLaunchDescription. writeToParcel() writes the route and then the
 * source, each through its own adapter with null handling. CREATOR reads them back in the same
 * order to rebuild the description.
 */
package com.torrono.app.route.launch;

import android.os.Parcel;
import android.os.Parcelable;

abstract class PaperParcelAppLaunchDescription {

    static final paperparcel.TypeAdapter targetAdapter = new LaunchRouteParceler();

    static final paperparcel.TypeAdapter sourceAdapter = new NotificationRouteParcelizer();

    static final Parcelable.Creator CREATOR = new Parcelable.Creator<AppLaunchDescription>() {

        @Override
        public AppLaunchDescription createFromParcel(Parcel $this$createFromParcel) {
            // Reads must follow the write order in writeToParcel(), route first and then source;
            // either one may come back null.
            LaunchRoute target = (LaunchRoute) paperparcel.internal.Utils.readNullable($this$createFromParcel, PaperParcelAppLaunchDescription.targetAdapter);
            LaunchPromptAction source = (LaunchPromptAction) paperparcel.internal.Utils.readNullable($this$createFromParcel, PaperParcelAppLaunchDescription.sourceAdapter);
            return new AppLaunchDescription(target, source);
        }

        @Override
        public AppLaunchDescription[] newArray(int size) {
            return new AppLaunchDescription[size];
        }

    };

    static void writeToParcel(AppLaunchDescription $this$writeToParcel, Parcel parcel, int flags) {
        paperparcel.internal.Utils.writeNullable($this$writeToParcel.getData(), parcel, flags, PaperParcelAppLaunchDescription.targetAdapter);
        paperparcel.internal.Utils.writeNullable($this$writeToParcel.getSource(), parcel, flags, PaperParcelAppLaunchDescription.sourceAdapter);
    }

}
