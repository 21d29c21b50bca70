package app.appsflyer;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

/**
 * The app's hold on the AppsFlyer SDK: starts it, names the user and reports each launch.
 */
public final class AppsFlyerIntegration {
    private final Context context;

    public AppsFlyerIntegration(Context context) {
        this.context = context;
    }

    public final void start() {
        AppsFlyerLib.getInstance().start(context);
    }

    public final void setUserId(String userId) {
        AppsFlyerLib.getInstance().setCustomerUserId(userId);
    }

    public final void trackLaunch() {
        AppsFlyerLib.getInstance().logEvent(context, "app_launch", null);
    }
}
