/*
 * Supplies a GoalCreationGate for Dagger. get() asks the wrapped provider for a
 * GoalCreationChecker and passes it to GoalsModule.provideLimitChecker.
 */
package app.goal.factories;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Provider {
  private final GoalsModule module;

  private final Provider providerProvider;

  public PresenterFactory(GoalsModule module, Provider providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public GoalCreationGate get() {
    // The cast fails with ClassCastException if the provider yields another type; nothing is
    // cached between calls.
    return providePresenter(module, (GoalCreationChecker) providerProvider.get());
  }

  public static PresenterFactory create(GoalsModule module, Provider providerProvider) {
    return new PresenterFactory(module, providerProvider);
  }

  public static GoalCreationGate providePresenter(GoalsModule instance, GoalCreationChecker provider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLimitChecker(provider));
  }
}
