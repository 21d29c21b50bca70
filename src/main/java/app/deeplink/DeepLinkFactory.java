package app.deeplink;

import android.app.Activity;

/**
 * Provider for DeepLinkNavigator. Each get call builds a new navigator from the Activity the
 * provider supplies.
 */
public final class DeepLinkFactory implements yy.a_2 {
    private final yy.a_2 activityProvider;

    public DeepLinkFactory(yy.a_2 activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static DeepLinkFactory create(yy.a_2 activityProvider) {
        return new DeepLinkFactory(activityProvider);
    }

    public static DeepLinkNavigator newInstance(Activity activity) {
        return new DeepLinkNavigator(activity);
    }

    @Override
    public DeepLinkNavigator get() {
        return newInstance((Activity) this.activityProvider.get());
    }
}
