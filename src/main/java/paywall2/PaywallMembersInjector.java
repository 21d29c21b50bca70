/*
 * Static helpers assign a RemoteConfigStore to an Analytics object's remoteConfigs field and a
 * Provider to its launchProvider field. Each assignment replaces any earlier value.
 */
package paywall2;

import app.remoteconfig.RemoteConfigStore;

import javax.inject.Provider;

public abstract class PaywallMembersInjector {
    public static final void injectRemoteConfigs(Analytics $this$injectRemoteConfigs, RemoteConfigStore remoteConfigStore) {
        $this$injectRemoteConfigs.remoteConfigs = remoteConfigStore;
    }

    public static final void injectLaunchProvider(Analytics $this$injectLaunchProvider, Provider provider) {
        $this$injectLaunchProvider.launchProvider = provider;
    }
}
