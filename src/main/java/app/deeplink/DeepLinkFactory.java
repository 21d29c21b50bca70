/*
 * Injection provider that builds a DeepLinkNavigator around the Activity supplied by another
 * provider. The static create and newInstance build the factory and the navigator directly.
 */
package app.deeplink;

import android.app.Activity;

public final class DeepLinkFactory implements javax.inject.Provider {
    private final javax.inject.Provider activityProvider;

    public DeepLinkFactory(javax.inject.Provider activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static DeepLinkFactory create(javax.inject.Provider activityProvider) {
        return new DeepLinkFactory(activityProvider);
    }

    public static DeepLinkNavigator newInstance(Activity activity) {
        return new DeepLinkNavigator(activity);
    }

    @Override
    public DeepLinkNavigator get() {
        // The Activity is fetched on each call and each get returns a new navigator. A provider
        // yielding a non-Activity fails the cast.
        return newInstance((Activity) this.activityProvider.get());
    }
}
