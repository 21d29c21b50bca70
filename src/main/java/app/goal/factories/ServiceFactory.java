/*
 * Supplies a GoalLimit for Dagger. get() asks the wrapped provider for RemoteConfigValues and
 * passes them to GoalsModule.provideGoalLimitConfig.
 */
package app.goal.factories;

import app.remoteconfig.RemoteConfigValues;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFactory implements Provider {
  private final GoalsModule module;

  private final Provider providerProvider;

  public ServiceFactory(GoalsModule module, Provider providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public GoalLimit get() {
    // The cast throws ClassCastException on a provider of another type; nothing is cached.
    return provideService(module, (RemoteConfigValues) providerProvider.get());
  }

  public static ServiceFactory create(GoalsModule module, Provider providerProvider) {
    return new ServiceFactory(module, providerProvider);
  }

  public static GoalLimit provideService(GoalsModule instance, RemoteConfigValues provider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGoalLimitConfig(provider));
  }
}
