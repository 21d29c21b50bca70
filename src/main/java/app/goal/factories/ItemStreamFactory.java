package app.goal.factories;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import todo.TodoTaskSource;

public final class ItemStreamFactory implements Provider {
  private final GoalsModule module;

  private final Provider providerProvider;

  public ItemStreamFactory(GoalsModule module, Provider providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Observable get() {
    // The cast throws ClassCastException on a provider of another type; each call makes a fresh
    // module call.
    return provideItemStream(module, (TodoTaskSource) providerProvider.get());
  }

  public static ItemStreamFactory create(GoalsModule module, Provider providerProvider) {
    return new ItemStreamFactory(module, providerProvider);
  }

  public static Observable provideItemStream(GoalsModule instance, TodoTaskSource provider) {
    // A null from the module method is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTodoTaskStream(provider));
  }
}
