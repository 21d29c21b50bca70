/*
 * Dependency-injection provider for AppLaunchLogStore. Each get() fetches a LaunchRecordRepository
 * from repoProvider, passes it through AppLaunchLogStoreModule.bindLogStore() and returns the
 * result as the store.
 */
package com.torrono.app.route.launch;

public final class AppLaunchLogStoreFactory implements javax.inject.Provider {

    private final AppLaunchLogStoreModule module;

    private final javax.inject.Provider repoProvider;

    public AppLaunchLogStoreFactory(AppLaunchLogStoreModule module, javax.inject.Provider repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    public static AppLaunchLogStoreFactory create(AppLaunchLogStoreModule module, javax.inject.Provider repoProvider) {
        return new AppLaunchLogStoreFactory(module, repoProvider);
    }

    public static AppLaunchLogStore provideLogStore(AppLaunchLogStoreModule instance, LaunchRecordRepository repo) {
        return ((AppLaunchLogStore) yw.b_2.c(instance.bindLogStore(repo)));
    }

    @Override
    public AppLaunchLogStore get() {
        return AppLaunchLogStoreFactory.provideLogStore(this.module, ((LaunchRecordRepository) this.repoProvider.get()));
    }

}
