package app.goal.factories;

import app.todo.data.FirebaseTodoTaskRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import todo.TodoTaskApi;

public final class ControllerFactory implements Provider {
  private final GoalsModule module;

  private final Provider providerProvider;

  public ControllerFactory(GoalsModule module, Provider providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TodoTaskApi get() {
    // The cast throws ClassCastException if the provider yields any other type; a new value is
    // built on each call and nothing is cached.
    return provideController(module, (FirebaseTodoTaskRepository) providerProvider.get());
  }

  public static ControllerFactory create(GoalsModule module, Provider providerProvider) {
    return new ControllerFactory(module, providerProvider);
  }

  public static TodoTaskApi provideController(GoalsModule instance,
      FirebaseTodoTaskRepository provider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTodoRepository(provider));
  }
}
