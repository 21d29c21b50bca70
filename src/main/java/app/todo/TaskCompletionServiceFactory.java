package app.todo;

import app.events.EventListener;
import app.premium.PremiumAccessRepository;
import todo.TodoTaskApi;

public final class TaskCompletionServiceFactory implements javax.inject.Provider {
  private final javax.inject.Provider userRepositoryProvider;

  private final javax.inject.Provider todoTaskRepositoryProvider;

  private final javax.inject.Provider eventLoggerProvider;

  public TaskCompletionServiceFactory(javax.inject.Provider userRepositoryProvider,
                                      javax.inject.Provider todoTaskRepositoryProvider,
                                      javax.inject.Provider eventLoggerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.todoTaskRepositoryProvider = todoTaskRepositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static TaskCompletionServiceFactory create(javax.inject.Provider userRepositoryProvider,
                                                    javax.inject.Provider todoTaskRepositoryProvider,
                                                    javax.inject.Provider eventLoggerProvider) {
    return new TaskCompletionServiceFactory(userRepositoryProvider, todoTaskRepositoryProvider, eventLoggerProvider);
  }

  /**
   * The service constructor rejects null arguments, so any null value passed here throws before a
   * service exists.
   */
  public static TaskCompletionService newInstance(PremiumAccessRepository userRepository,
                                                  TodoTaskApi todoTaskRepository,
                                                  EventListener eventLogger) {
    return new TaskCompletionService(userRepository, todoTaskRepository, eventLogger);
  }

  /**
   * A new TaskCompletionService is built on each call, after querying the user repository, task
   * repository and event logger providers in that order. A provider result of the wrong type
   * throws ClassCastException at its cast, and a null one makes the constructor's checks throw.
   */
  @Override
  public TaskCompletionService get() {
    return newInstance((PremiumAccessRepository) userRepositoryProvider.get(), (TodoTaskApi) todoTaskRepositoryProvider.get(), (EventListener) eventLoggerProvider.get());
  }
}
