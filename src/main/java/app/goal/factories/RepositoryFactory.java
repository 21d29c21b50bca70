/*
 * Supplies a GoalRepository for Dagger. get() asks the wrapped provider for a
 * FirebaseGoalRepository and passes it to GoalsModule.provideLimitRepository.
 */
package app.goal.factories;

import app.goal.data.FirebaseGoalRepository;
import app.goals.GoalRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
  private final GoalsModule module;

  private final Provider providerProvider;

  public RepositoryFactory(GoalsModule module, Provider providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public GoalRepository get() {
    // The cast throws ClassCastException if the provider yields another type; each call repeats
    // the module call with no caching.
    return provideRepository(module, (FirebaseGoalRepository) providerProvider.get());
  }

  public static RepositoryFactory create(GoalsModule module, Provider providerProvider) {
    return new RepositoryFactory(module, providerProvider);
  }

  public static GoalRepository provideRepository(GoalsModule instance,
      FirebaseGoalRepository provider) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLimitRepository(provider));
  }
}
