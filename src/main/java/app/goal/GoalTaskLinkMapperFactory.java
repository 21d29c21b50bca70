/*
 * Dependency-injection provider for GoalTaskLinkMapper. One shared factory instance sits in a
 * nested holder class and is created on first access, while each get() or create() call builds a
 * new mapper.
 */
package app.goal;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GoalTaskLinkMapperFactory implements Provider<GoalTaskLinkMapper> {
  public static GoalTaskLinkMapperFactory getInstance() {
    return GoalTaskLinkMapperFactory.GoalTaskLinkMapperHolder.INSTANCE;
  }

  public static GoalTaskLinkMapper create() {
    return new GoalTaskLinkMapper();
  }

  @Override
  public GoalTaskLinkMapper get() {
    return create();
  }

  private static abstract class GoalTaskLinkMapperHolder {
    private static final GoalTaskLinkMapperFactory INSTANCE = new GoalTaskLinkMapperFactory();
  }
}
