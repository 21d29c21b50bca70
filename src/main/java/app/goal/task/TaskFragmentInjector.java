/*
 * Member injection for TaskDetailsController: one method writes the EventListener into
 * eventLogger, and the other writes the PageState into viewModel.
 */
package app.goal.task;

import app.events.EventListener;

import com.torrono.goal.task.ui.PageState;

public abstract class TaskFragmentInjector {
  public static void injectActionHandler(TaskDetailsController instance, EventListener actionHandler) {
    instance.eventLogger = actionHandler;
  }

  public static void injectPresenterFactory(TaskDetailsController instance, PageState presenterFactory) {
    instance.viewModel = presenterFactory;
  }
}
