/*
 * Wraps a view that is itself a ChecklistAddChildItemView, so root and item refer to one object
 * and no child lookup is done.
 */
package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.torrono.goal.task.ui.items.checklist.ChecklistAddChildItemView;

public final class ChecklistAddChildItemBinding implements ViewBinding {
  private final ChecklistAddChildItemView root;

  public final ChecklistAddChildItemView item;

  private ChecklistAddChildItemBinding(ChecklistAddChildItemView root,
      ChecklistAddChildItemView item) {
    this.root = root;
    this.item = item;
  }

  @Override
  public ChecklistAddChildItemView getRoot() {
    return root;
  }

  /**
   * A null view is rejected with a NullPointerException whose message is rootView. Any other view
   * type fails the cast with ClassCastException, so the caller must pass the item view itself.
   */
  public static ChecklistAddChildItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChecklistAddChildItemView item = (ChecklistAddChildItemView) rootView;
    return new ChecklistAddChildItemBinding((ChecklistAddChildItemView) rootView, item);
  }
}
