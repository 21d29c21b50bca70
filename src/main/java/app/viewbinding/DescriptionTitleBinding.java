/*
 * Binds a RelativeLayout to two text children, a description and a title. bind looks them up in
 * that order and returns a binding only when both exist. Otherwise it throws with the resource
 * name of the first one missing.
 */
package app.viewbinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class DescriptionTitleBinding implements ViewBinding {
  private final RelativeLayout root;

  public final TextView description;

  public final TextView title;

  private DescriptionTitleBinding(RelativeLayout root, TextView description, TextView title) {
    this.root = root;
    this.description = description;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * The fields take different ids: description comes from descriptionText and title from
   * titleText. Renaming a field does not change which view it gets.
   */
  public static DescriptionTitleBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      TextView description = ViewBindings.findChildViewById(rootView, R.id.descriptionText);
      if (description == null) {
        id = R.id.descriptionText;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (title == null) {
        id = R.id.titleText;
        break missingId;
      }
      return new DescriptionTitleBinding((RelativeLayout) rootView, description, title);
    }
    // When both texts are absent, the message names descriptionText, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
