package app.goal;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TodoTaskMapperFactory implements Provider<TodoTaskMapper> {
  public static TodoTaskMapperFactory getInstance() {
    return TodoTaskMapperFactory.TodoTaskMapperHolder.INSTANCE;
  }

  public static TodoTaskMapper create() {
    return new TodoTaskMapper();
  }

  @Override
  public TodoTaskMapper get() {
    return create();
  }

  private static abstract class TodoTaskMapperHolder {
    private static final TodoTaskMapperFactory INSTANCE = new TodoTaskMapperFactory();
  }
}
