package app.todo;

import app.events.EventListener;
import app.premium.PremiumAccessRepository;
import todo.TodoTaskApi;

/**
 * Provider that builds a new TaskCompletionService on each get(). Null dependencies are rejected
 * by that constructor, not here.
 */
public final class TaskCompletionServiceFactory implements yy.a_2 {
  private final yy.a_2 userRepositoryProvider;

  private final yy.a_2 todoTaskRepositoryProvider;

  private final yy.a_2 eventLoggerProvider;

  public TaskCompletionServiceFactory(yy.a_2 userRepositoryProvider,
                                      yy.a_2 todoTaskRepositoryProvider,
                                      yy.a_2 eventLoggerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.todoTaskRepositoryProvider = todoTaskRepositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static TaskCompletionServiceFactory create(yy.a_2 userRepositoryProvider,
                                                    yy.a_2 todoTaskRepositoryProvider,
                                                    yy.a_2 eventLoggerProvider) {
    return new TaskCompletionServiceFactory(userRepositoryProvider, todoTaskRepositoryProvider, eventLoggerProvider);
  }

  public static TaskCompletionService newInstance(PremiumAccessRepository userRepository,
                                                  TodoTaskApi todoTaskRepository,
                                                  EventListener eventLogger) {
    return new TaskCompletionService(userRepository, todoTaskRepository, eventLogger);
  }

  @Override
  public TaskCompletionService get() {
    // Providers are read in constructor order: user repository, task repository, event listener. A
    // value of the wrong type fails with ClassCastException.
    return newInstance((PremiumAccessRepository) userRepositoryProvider.get(), (TodoTaskApi) todoTaskRepositoryProvider.get(), (EventListener) eventLoggerProvider.get());
  }
}
