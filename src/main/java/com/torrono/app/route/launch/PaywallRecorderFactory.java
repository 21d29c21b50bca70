/*
 * Provider that creates a new PaywallRecorder on each get call, fetching the AppLaunchLogStore
 * from the held provider every time; newInstance builds one from a store that the caller already
 * has.
 */
package com.torrono.app.route.launch;

import javax.inject.Provider;

public final class PaywallRecorderFactory implements Provider {
    private final Provider repositoryProvider;

    public PaywallRecorderFactory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PaywallRecorderFactory create(Provider repositoryProvider) {
        return new PaywallRecorderFactory(repositoryProvider);
    }

    public static PaywallRecorder newInstance(AppLaunchLogStore appLaunchLogStore) {
        return new PaywallRecorder(appLaunchLogStore);
    }

    @Override
    public PaywallRecorder get() {
        return newInstance((AppLaunchLogStore) repositoryProvider.get());
    }
}
