package app.todo;

import app.premium.PremiumAccessRepository;
import todo.TodoTaskApi;

public final class TaskDeletionServiceFactory implements javax.inject.Provider {
  private final javax.inject.Provider userRepositoryProvider;

  private final javax.inject.Provider todoTaskRepositoryProvider;

  public TaskDeletionServiceFactory(javax.inject.Provider userRepositoryProvider,
                                    javax.inject.Provider todoTaskRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.todoTaskRepositoryProvider = todoTaskRepositoryProvider;
  }

  public static TaskDeletionServiceFactory create(javax.inject.Provider userRepositoryProvider,
                                                  javax.inject.Provider todoTaskRepositoryProvider) {
    return new TaskDeletionServiceFactory(userRepositoryProvider, todoTaskRepositoryProvider);
  }

  /**
   * The service constructor checks both arguments for null, so a null here throws instead of
   * yielding a partly usable service.
   */
  public static TaskDeletionService newInstance(PremiumAccessRepository userRepository,
                                                TodoTaskApi todoTaskRepository) {
    return new TaskDeletionService(userRepository, todoTaskRepository);
  }

  /**
   * Resolves the user repository first and the task repository second, then returns a new
   * TaskDeletionService. A wrongly typed provider result fails at the cast with
   * ClassCastException.
   */
  @Override
  public TaskDeletionService get() {
    return newInstance((PremiumAccessRepository) userRepositoryProvider.get(), (TodoTaskApi) todoTaskRepositoryProvider.get());
  }
}
