/*
 * Binds a CardView to a single title text found by the id linkTitle.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class LinkTitleBinding implements ViewBinding {
  private final CardView root;

  public final TextView title;

  private LinkTitleBinding(CardView root, TextView title) {
    this.root = root;
    this.title = title;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  /**
   * The title field is filled from the linkTitle id. A missing view throws with that id's resource
   * name.
   */
  public static LinkTitleBinding bind(View rootView) {
    int id = R.id.linkTitle;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException if the root is not a CardView.
    return new LinkTitleBinding((CardView) rootView, title);
  }
}
