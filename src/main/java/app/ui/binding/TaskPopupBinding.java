/*
 * Creates and wraps a TaskPopupView root. inflate builds the view and optionally adds it to a
 * parent, then bind exposes that view both as the root and as popupView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrono.goal.task.popup.TaskPopupView;

public final class TaskPopupBinding implements ViewBinding {
  @NonNull
  private final TaskPopupView rootView;

  @NonNull
  public final TaskPopupView popupView;

  private TaskPopupBinding(@NonNull TaskPopupView rootView, @NonNull TaskPopupView popupView) {
    this.rootView = rootView;
    this.popupView = popupView;
  }

  @Override
  @NonNull
  public TaskPopupView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view.
    // The returned view is then the inflated root itself, which bind needs in order to cast it to
    // TaskPopupView, and attachment is left to the flag.
    View root = inflater.inflate(2131558516, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPopupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TaskPopupBinding((TaskPopupView) rootView, (TaskPopupView) rootView);
  }
}
