/*
 * Provider that wraps the AppLaunchPromptDao from its single held provider in a new
 * LaunchRecordRepository on every get call; nothing is cached between calls, and newInstance
 * serves callers that already hold a DAO.
 */
package com.torrono.app.route.launch;

import javax.inject.Provider;

public final class LaunchTaskFactory implements Provider {
    private final Provider provider;

    public LaunchTaskFactory(Provider provider) {
        this.provider = provider;
    }

    public static LaunchTaskFactory create(Provider provider) {
        return new LaunchTaskFactory(provider);
    }

    public static LaunchRecordRepository newInstance(AppLaunchPromptDao appLaunchPromptDao) {
        return new LaunchRecordRepository(appLaunchPromptDao);
    }

    @Override
    public LaunchRecordRepository get() {
        return newInstance((AppLaunchPromptDao) provider.get());
    }
}
