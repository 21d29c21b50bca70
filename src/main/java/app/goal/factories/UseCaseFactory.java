/*
 * Supplies a ComponentFactory for Dagger. get() asks the wrapped provider for a
 * FirebaseGoalTaskRepository and passes it to GoalsModule.provideCollectionRepository.
 */
package app.goal.factories;

import app.goal.data2.FirebaseGoalTaskRepository;
import app.planning.ComponentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseFactory implements Provider {
  private final GoalsModule module;

  private final Provider providerProvider;

  public UseCaseFactory(GoalsModule module, Provider providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ComponentFactory get() {
    // The cast throws ClassCastException if the provider yields another type; each get() calls the
    // module again.
    return provideUseCase(module, (FirebaseGoalTaskRepository) providerProvider.get());
  }

  public static UseCaseFactory create(GoalsModule module, Provider providerProvider) {
    return new UseCaseFactory(module, providerProvider);
  }

  public static ComponentFactory provideUseCase(GoalsModule instance,
      FirebaseGoalTaskRepository provider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionRepository(provider));
  }
}
