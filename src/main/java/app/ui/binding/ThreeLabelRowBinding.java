/*
 * Binds a ConstraintLayout row of three TextViews found under label1, label2 and label3 in that
 * order; bind returns the binding or throws naming the first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThreeLabelRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  private ThreeLabelRowBinding(ConstraintLayout rootView, TextView label1, TextView label2,
      TextView label3) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ThreeLabelRowBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out with id still holding its value. For example, if only label3 is
    // absent, label1 and label2 are found, id becomes R.id.label3, and the message names it.
    missingId: {
      id = R.id.label1;
      TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root fails only after all labels
      // exist.
      return new ThreeLabelRowBinding((ConstraintLayout) rootView, label1, label2, label3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
