/*
 * A binding for a RelativeLayout root with description and title text children. bind finds both
 * children by id and throws NullPointerException naming the first id that is missing.
 */
package viewbinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DescriptionTitleBinding implements ViewBinding {
  public final TextView descriptionView;
  private final RelativeLayout rootView;
  public final TextView titleView;

  private DescriptionTitleBinding(RelativeLayout rootView, TextView descriptionView, TextView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  public static DescriptionTitleBinding bind(View view) {
    int id = R.id.descriptionText;
    TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, id);
    if (descriptionView != null) {
      id = R.id.titleText;
      TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
      if (titleView != null) {
        // The root is cast to RelativeLayout only after both children are found, so a missing
        // child is reported before a wrong root type can be.
        return new DescriptionTitleBinding((RelativeLayout) view, descriptionView, titleView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
}
