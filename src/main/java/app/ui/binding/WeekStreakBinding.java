/*
 * Binds a ConstraintLayout holding a label and a WeekStreakView; bind finds label then streak_view
 * and either builds the binding or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import com.torrono.app.insights.presentation.screen.view.WeekStreakView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WeekStreakBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView label;

  public final WeekStreakView streakView;

  private WeekStreakBinding(ConstraintLayout rootView, TextView label,
      WeekStreakView streakView) {
    this.rootView = rootView;
    this.label = label;
    this.streakView = streakView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WeekStreakBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.streak_view;
      // Must be a WeekStreakView; another type under streak_view throws ClassCastException rather
      // than the missing-id error.
      WeekStreakView streakView = (WeekStreakView) ViewBindings.findChildViewById(rootView, id);
      if (streakView == null) {
        break missingId;
      }

      // The root cast comes after both lookups.
      return new WeekStreakBinding((ConstraintLayout) rootView, label, streakView);
    }
    // Reached only by a break, with id set to whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
