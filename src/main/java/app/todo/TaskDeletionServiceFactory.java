package app.todo;

import app.premium.PremiumAccessRepository;
import todo.TodoTaskApi;

/**
 * Provider that builds a new TaskDeletionService on each get() from the two providers.
 */
public final class TaskDeletionServiceFactory implements yy.a_2 {
  private final yy.a_2 userRepositoryProvider;

  private final yy.a_2 todoTaskRepositoryProvider;

  public TaskDeletionServiceFactory(yy.a_2 userRepositoryProvider,
                                    yy.a_2 todoTaskRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.todoTaskRepositoryProvider = todoTaskRepositoryProvider;
  }

  public static TaskDeletionServiceFactory create(yy.a_2 userRepositoryProvider,
                                                  yy.a_2 todoTaskRepositoryProvider) {
    return new TaskDeletionServiceFactory(userRepositoryProvider, todoTaskRepositoryProvider);
  }

  public static TaskDeletionService newInstance(PremiumAccessRepository userRepository,
                                                TodoTaskApi todoTaskRepository) {
    return new TaskDeletionService(userRepository, todoTaskRepository);
  }

  @Override
  public TaskDeletionService get() {
    // Argument order matters: user repository first, task repository second. A provider of the
    // wrong type fails with ClassCastException.
    return newInstance((PremiumAccessRepository) userRepositoryProvider.get(), (TodoTaskApi) todoTaskRepositoryProvider.get());
  }
}
