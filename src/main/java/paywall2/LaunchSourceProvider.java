/*
 * Supplies the PaywallSource held by a PaywallLaunchModule through the javax.inject Provider
 * interface. get delegates to the static provideLaunchSource, so callers can use either path
 * without building a provider instance.
 */
package paywall2;

import app.paywall.PaywallSource;

import yw.Preconditions;

import javax.inject.Provider;

public final class LaunchSourceProvider implements Provider {
    private final PaywallLaunchModule launchModule;

    public LaunchSourceProvider(PaywallLaunchModule launchModule) {
        this.launchModule = launchModule;
    }

    public static final LaunchSourceProvider create(PaywallLaunchModule launchModule) {
        return new LaunchSourceProvider(launchModule);
    }

    public static final PaywallSource provideLaunchSource(PaywallLaunchModule paywallLaunchModule) {
        // Reads the source fixed when the module was constructed, so every call for one module
        // yields the same value.
        return (PaywallSource) Preconditions.c(paywallLaunchModule.getLaunchSource());
    }

    @Override
    public PaywallSource get() {
        return provideLaunchSource(this.launchModule);
    }
}
