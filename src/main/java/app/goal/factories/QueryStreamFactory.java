/*
 * Supplies an Observable for Dagger. get() asks the wrapped provider for a GoalCollectionAdapter
 * and passes it to GoalsModule.provideGoalsMonitorStream.
 */
package app.goal.factories;

import app.goal.complete.GoalCollectionAdapter;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class QueryStreamFactory implements Provider {
  private final GoalsModule module;

  private final Provider providerProvider;

  public QueryStreamFactory(GoalsModule module, Provider providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Observable get() {
    // The cast throws ClassCastException on a provider of another type; each get() calls the
    // module again without caching.
    return provideQueryStream(module, (GoalCollectionAdapter) providerProvider.get());
  }

  public static QueryStreamFactory create(GoalsModule module, Provider providerProvider) {
    return new QueryStreamFactory(module, providerProvider);
  }

  public static Observable provideQueryStream(GoalsModule instance,
      GoalCollectionAdapter provider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGoalsMonitorStream(provider));
  }
}
