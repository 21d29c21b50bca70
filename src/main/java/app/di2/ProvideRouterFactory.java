/*
 * Supplies an ActivityPlaybackClient by resolving the Activity from its provider and handing it to
 * the ProvidersModule method that wraps it. A null result from the module is rejected with an
 * exception, and create is the static way to build the factory.
 */
package app.di2;

import android.app.Activity;

import app.media.ActivityPlaybackClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRouterFactory implements Provider<ActivityPlaybackClient> {
    private final ProvidersModule module;

    private final Provider<Activity> activityProvider;

    public ProvideRouterFactory(ProvidersModule module,
                                       Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public ActivityPlaybackClient get() {
        // The Activity is resolved on every call and the module builds a new client each time, so
        // no instance is shared between calls.
        return provideRouter(module, activityProvider.get());
    }

    public static ActivityPlaybackClient provideRouter(ProvidersModule instance,
                                                       Activity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideRouter(activity));
    }

    public static ProvideRouterFactory create(ProvidersModule module,
                                                     Provider<Activity> activityProvider) {
        return new ProvideRouterFactory(module, activityProvider);
    }
}
