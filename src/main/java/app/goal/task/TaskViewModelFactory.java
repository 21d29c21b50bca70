package app.goal.task;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class TaskViewModelFactory implements Provider {
  /**
   * Its value is only cast to a raw io.reactivex Observable, so the element type is not checked
   * here.
   */
  private final Provider observableProvider;

  private final Provider taskUseCaseProvider;

  /**
   * Cast to UncheckDayPlanItemAction in get, the type SaveTaskFactory returns.
   */
  private final Provider uncheckDayPlanItemProvider;

  private final Provider goalUseCaseProvider;

  private final Provider removeTaskProvider;

  private final Provider deleteTaskProvider;

  private final Provider saveTaskProvider;

  private final Provider dayPlanItemProvider;

  private final Provider scheduleTaskProvider;

  private final Provider taskListProvider;

  public TaskViewModelFactory(Provider observableProvider, Provider taskUseCaseProvider,
      Provider uncheckDayPlanItemProvider, Provider goalUseCaseProvider,
      Provider removeTaskProvider, Provider deleteTaskProvider, Provider saveTaskProvider,
      Provider dayPlanItemProvider, Provider scheduleTaskProvider, Provider taskListProvider) {
    this.observableProvider = observableProvider;
    this.taskUseCaseProvider = taskUseCaseProvider;
    this.uncheckDayPlanItemProvider = uncheckDayPlanItemProvider;
    this.goalUseCaseProvider = goalUseCaseProvider;
    this.removeTaskProvider = removeTaskProvider;
    this.deleteTaskProvider = deleteTaskProvider;
    this.saveTaskProvider = saveTaskProvider;
    this.dayPlanItemProvider = dayPlanItemProvider;
    this.scheduleTaskProvider = scheduleTaskProvider;
    this.taskListProvider = taskListProvider;
  }

  public static TaskViewModelFactory create(Provider observableProvider,
      Provider taskUseCaseProvider, Provider uncheckDayPlanItemProvider,
      Provider goalUseCaseProvider, Provider removeTaskProvider, Provider deleteTaskProvider,
      Provider saveTaskProvider, Provider dayPlanItemProvider, Provider scheduleTaskProvider,
      Provider taskListProvider) {
    return new TaskViewModelFactory(observableProvider, taskUseCaseProvider, uncheckDayPlanItemProvider, goalUseCaseProvider, removeTaskProvider, deleteTaskProvider, saveTaskProvider, dayPlanItemProvider, scheduleTaskProvider, taskListProvider);
  }

  public static TodoDetailViewModel provideViewModel(Observable observable, TaskUseCase taskUseCase,
      UncheckDayPlanItemAction uncheckDayPlanItem, GoalUseCase goalUseCase,
      RemoveTaskUseCase removeTask, DeleteTaskUseCase deleteTask, SaveTaskUseCase saveTask,
      DayPlanItemUseCase dayPlanItem, ScheduleTaskUseCase scheduleTask, TaskListUseCase taskList) {
    return new TodoDetailViewModel(observable, taskUseCase, uncheckDayPlanItem, goalUseCase, removeTask, deleteTask, saveTask, dayPlanItem, scheduleTask, taskList);
  }

  @Override
  public TodoDetailViewModel get() {
    // Each call builds a new view model and reads every provider again. A provider of the wrong
    // type fails with ClassCastException.
    return provideViewModel((Observable) observableProvider.get(), (TaskUseCase) taskUseCaseProvider.get(), (UncheckDayPlanItemAction) uncheckDayPlanItemProvider.get(), (GoalUseCase) goalUseCaseProvider.get(), (RemoveTaskUseCase) removeTaskProvider.get(), (DeleteTaskUseCase) deleteTaskProvider.get(), (SaveTaskUseCase) saveTaskProvider.get(), (DayPlanItemUseCase) dayPlanItemProvider.get(), (ScheduleTaskUseCase) scheduleTaskProvider.get(), (TaskListUseCase) taskListProvider.get());
  }
}
