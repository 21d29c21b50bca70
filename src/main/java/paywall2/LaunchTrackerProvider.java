/*
 * Supplies the launch tracker as a PaywallListener. get takes a PaywallLaunchTracker from
 * trackerProvider and hands it to the module's bindTracker, which returns it under the listener
 * type.
 */
package paywall2;

import paywall.PaywallListener;

import yw.Preconditions;

import javax.inject.Provider;

public final class LaunchTrackerProvider implements Provider {
    private final PaywallLaunchModule launchModule;
    private final Provider trackerProvider;

    public LaunchTrackerProvider(PaywallLaunchModule launchModule, Provider trackerProvider) {
        this.launchModule = launchModule;
        this.trackerProvider = trackerProvider;
    }

    public static final LaunchTrackerProvider create(PaywallLaunchModule launchModule, Provider trackerProvider) {
        return new LaunchTrackerProvider(launchModule, trackerProvider);
    }

    public static final PaywallListener provideLaunchTracker(PaywallLaunchModule paywallLaunchModule, PaywallLaunchTracker paywallLaunchTracker) {
        return (PaywallListener) Preconditions.c(paywallLaunchModule.bindTracker(paywallLaunchTracker));
    }

    @Override
    public PaywallListener get() {
        // The tracker is fetched from trackerProvider on each get, so whether a new tracker is
        // built per call depends on that provider alone.
        return provideLaunchTracker(this.launchModule, (PaywallLaunchTracker) this.trackerProvider.get());
    }
}
