/*
 * Component contract that injects TaskDetailsController, and is built after a GoalTaskViewBuilder
 * module is set.
 */
package app.goal.task;

public interface TaskComponent {
  void inject(TaskDetailsController fragment);

  public interface TaskComponentBuilder {
    TaskComponentBuilder setModule(GoalTaskViewBuilder module);

    TaskComponent build();
  }
}
