/*
 * A binding for a JournalItemContainerView root that wraps one JournalGoalItemView card. bind
 * requires the card child and casts the root to the container type, so rootView and containerView
 * are the same object.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.R;
import com.torrono.journal.items.JournalItemContainerView;
import com.torrono.journal.items.goal.JournalGoalItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GoalItemBinding implements ViewBinding {
  @NonNull
  public final JournalItemContainerView containerView;
  @NonNull
  public final JournalGoalItemView goalItemView;
  @NonNull
  private final JournalItemContainerView rootView;

  private GoalItemBinding(@NonNull JournalItemContainerView rootView, @NonNull JournalGoalItemView goalItemView, @NonNull JournalItemContainerView containerView) {
    this.rootView = rootView;
    this.goalItemView = goalItemView;
    this.containerView = containerView;
  }

  @NonNull
  public static GoalItemBinding bind(@NonNull View rootView) {
    // Only the card is required; without it, the NullPointerException message carries the resource
    // name of the card id.
    int id = R.id.card;
    JournalGoalItemView goalItemView = (JournalGoalItemView) ViewBindings.findChildViewById(rootView, id);
    if (goalItemView != null) {
      // A root of any other type throws ClassCastException here, after the card check has passed.
      JournalItemContainerView journalItemContainerView = (JournalItemContainerView) rootView;
      return new GoalItemBinding(journalItemContainerView, goalItemView, journalItemContainerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public JournalItemContainerView getRoot() {
    return this.rootView;
  }
}
