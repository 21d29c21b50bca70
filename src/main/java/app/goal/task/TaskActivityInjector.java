/*
 * Member injection: writes the given Provider into a TaskDetailsController2's viewModelProvider
 * field.
 */
package app.goal.task;

import javax.inject.Provider;

public abstract class TaskActivityInjector {
  public static void injectPresenterProvider(TaskDetailsController2 instance,
      Provider presenterProvider) {
    instance.viewModelProvider = presenterProvider;
  }
}
