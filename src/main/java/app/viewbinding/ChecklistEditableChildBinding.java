/*
 * Wraps a view that is itself a ChecklistEditableChildView. root and child are the same object,
 * and no descendants are looked up.
 */
package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.torrono.goal.task.ui.items.checklist.ChecklistEditableChildView;

public final class ChecklistEditableChildBinding implements ViewBinding {
  private final ChecklistEditableChildView root;

  public final ChecklistEditableChildView child;

  private ChecklistEditableChildBinding(ChecklistEditableChildView root,
      ChecklistEditableChildView child) {
    this.root = root;
    this.child = child;
  }

  @Override
  public ChecklistEditableChildView getRoot() {
    return root;
  }

  /**
   * Passing null throws NullPointerException("rootView") before the cast. Passing any other view
   * type throws ClassCastException, so the caller must hand over the child view itself.
   */
  public static ChecklistEditableChildBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChecklistEditableChildView child = (ChecklistEditableChildView) rootView;
    return new ChecklistEditableChildBinding((ChecklistEditableChildView) rootView, child);
  }
}
