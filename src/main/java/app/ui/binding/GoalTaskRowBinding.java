/*
 * Wraps a layout rooted at a GoalTaskView, so the root and taskView are the same object; bind only
 * checks for null and casts.
 */
package app.ui.binding;

import android.view.View;

import com.torrono.app.goal.details.presentation.view.GoalTaskView;

import androidx.viewbinding.ViewBinding;

public final class GoalTaskRowBinding implements ViewBinding {
  private final GoalTaskView rootView;

  public final GoalTaskView taskView;

  private GoalTaskRowBinding(GoalTaskView rootView, GoalTaskView taskView) {
    this.rootView = rootView;
    this.taskView = taskView;
  }

  @Override
  public GoalTaskView getRoot() {
    return rootView;
  }

  public static GoalTaskRowBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ids are looked up, so the missing-id message never occurs here; a wrong root type throws
    // ClassCastException.
    GoalTaskView taskView = (GoalTaskView) rootView;

    return new GoalTaskRowBinding((GoalTaskView) rootView, taskView);
  }
}
