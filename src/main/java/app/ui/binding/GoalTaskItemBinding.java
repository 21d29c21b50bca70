/*
 * Wraps a layout whose root is a GoalTaskView, exposing it both as root and as taskView; bind
 * rejects null and casts, with no child lookups.
 */
package app.ui.binding;

import android.view.View;

import com.torrono.app.goal.details.presentation.view.GoalTaskView;

import androidx.viewbinding.ViewBinding;

public final class GoalTaskItemBinding implements ViewBinding {
  private final GoalTaskView rootView;

  public final GoalTaskView taskView;

  private GoalTaskItemBinding(GoalTaskView rootView, GoalTaskView taskView) {
    this.rootView = rootView;
    this.taskView = taskView;
  }

  @Override
  public GoalTaskView getRoot() {
    return rootView;
  }

  public static GoalTaskItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    GoalTaskView taskView = (GoalTaskView) rootView;

    return new GoalTaskItemBinding((GoalTaskView) rootView, taskView);
  }
}
