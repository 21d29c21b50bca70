/*
 * Binds a RelativeLayout to its single description text, found by id among its descendants. bind
 * throws if that text is absent.
 */
package app.viewbinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class DescriptionBinding implements ViewBinding {
  private final RelativeLayout root;

  public final TextView description;

  private DescriptionBinding(RelativeLayout root, TextView description) {
    this.root = root;
    this.description = description;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With one child there is no labelled block. The id is kept in a local so the lookup and the
   * error message use the same value.
   */
  public static DescriptionBinding bind(View rootView) {
    int id = R.id.description;
    TextView description = ViewBindings.findChildViewById(rootView, id);
    if (description == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException if the root is not a RelativeLayout.
    return new DescriptionBinding((RelativeLayout) rootView, description);
  }
}
