/*
 * Wraps a root that is a TaskDetailsScreenView and exposes the same object as screenView. bind
 * does no child lookups.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torrono.goal.task.ui.TaskDetailsScreenView;

public final class TaskDetailsScreenBinding2 implements ViewBinding {
  @NonNull
  private final TaskDetailsScreenView rootView;

  @NonNull
  public final TaskDetailsScreenView screenView;

  private TaskDetailsScreenBinding2(@NonNull TaskDetailsScreenView rootView,
      @NonNull TaskDetailsScreenView screenView) {
    this.rootView = rootView;
    this.screenView = screenView;
  }

  @Override
  @NonNull
  public TaskDetailsScreenView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailsScreenBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView is cast twice to the same type, so both fields hold one object. A root of any other
    // type throws ClassCastException.
    return new TaskDetailsScreenBinding2((TaskDetailsScreenView) rootView,
        (TaskDetailsScreenView) rootView);
  }
}
