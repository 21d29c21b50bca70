/*
 * Component contract that injects TaskDetailsController2, and is built after a DayPlanItemActions
 * module is set on its builder.
 */
package app.goal.task;

public interface TaskDetailComponent {
  void inject(TaskDetailsController2 activity);

  public interface TaskDetailComponentBuilder {
    TaskDetailComponentBuilder setModule(DayPlanItemActions module);

    TaskDetailComponent build();
  }
}
