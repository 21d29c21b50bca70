/*
 * Holds the PaywallSource chosen at construction and exposes it. It also binds a
 * PaywallLaunchTracker as the app's PaywallListener.
 */
package paywall2;

import app.paywall.PaywallSource;

import nz.Intrinsics;

import paywall.PaywallListener;

public final class PaywallLaunchModule {
    private final PaywallSource launchSource;

    public PaywallLaunchModule(PaywallSource launchSource) {
        Intrinsics.g(launchSource, "launchSource");
        this.launchSource = launchSource;
    }

    public final PaywallSource getLaunchSource() {
        return this.launchSource;
    }

    public final PaywallListener bindTracker(PaywallLaunchTracker impl) {
        Intrinsics.g(impl, "impl");
        // Returns the same tracker object, only narrowed to the PaywallListener type.
        return impl;
    }
}
