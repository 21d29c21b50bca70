/*
 * Binds a FrameLayout to one title text found by the id titleText.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class TitleTextBinding implements ViewBinding {
  private final FrameLayout root;

  public final TextView title;

  private TitleTextBinding(FrameLayout root, TextView title) {
    this.root = root;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * The id is kept in a local so the lookup and the error message share it. A missing view throws
   * with the titleText resource name.
   */
  public static TitleTextBinding bind(View rootView) {
    int id = R.id.titleText;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException unless the root is a FrameLayout.
    return new TitleTextBinding((FrameLayout) rootView, title);
  }
}
