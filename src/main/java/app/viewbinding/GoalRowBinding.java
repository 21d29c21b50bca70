/*
 * Wraps a view that is itself a GoalRowView, exposing it both as getRoot and as row.
 */
package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.torrono.goal.GoalRowView;

public final class GoalRowBinding implements ViewBinding {
  private final GoalRowView root;

  public final GoalRowView row;

  private GoalRowBinding(GoalRowView root, GoalRowView row) {
    this.root = root;
    this.row = row;
  }

  @Override
  public GoalRowView getRoot() {
    return root;
  }

  /**
   * A null view throws NullPointerException("rootView"); any other type fails the cast.
   */
  public static GoalRowBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GoalRowView row = (GoalRowView) rootView;
    return new GoalRowBinding((GoalRowView) rootView, row);
  }
}
