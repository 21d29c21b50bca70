/*
 * Supplies a Single for Dagger. get() asks the wrapped provider for an Observable and passes it to
 * GoalsModule.provideFirstGoalSingle.
 */
package app.goal.factories;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Provider;

public final class ValueFactory implements Provider {
  private final GoalsModule module;

  private final Provider providerProvider;

  public ValueFactory(GoalsModule module, Provider providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Single get() {
    // The cast throws ClassCastException if the provider does not yield an Observable; a new
    // Single comes from each call.
    return provideValue(module, (Observable) providerProvider.get());
  }

  public static ValueFactory create(GoalsModule module, Provider providerProvider) {
    return new ValueFactory(module, providerProvider);
  }

  public static Single provideValue(GoalsModule instance, Observable provider) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFirstGoalSingle(provider));
  }
}
