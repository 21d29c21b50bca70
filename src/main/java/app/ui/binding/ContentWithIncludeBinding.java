/*
 * Binds a ConstraintLayout root that holds an included single-image view and a value TextView.
 * bind looks up the included view and hands it to SingleImageBinding.bind, then finds the
 * TextView, throwing with the resource name of the first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentWithIncludeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind stores the one root in both fields.
   */
  public final ConstraintLayout content;

  public final SingleImageBinding includeBinding;

  public final TextView valueText;

  private ContentWithIncludeBinding(ConstraintLayout rootView, ConstraintLayout content,
      SingleImageBinding includeBinding, TextView valueText) {
    this.rootView = rootView;
    this.content = content;
    this.includeBinding = includeBinding;
    this.valueText = valueText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContentWithIncludeBinding bind(View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before missing ids are checked.
    ConstraintLayout content = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.icon_image_view;
      View icon_image_view = ViewBindings.findChildViewById(rootView, id);
      if (icon_image_view == null) {
        break missingId;
      }
      // Only reached with a non-null view; SingleImageBinding.bind casts it to ImageView, so the
      // included view must be one.
      SingleImageBinding includeBinding = SingleImageBinding.bind(icon_image_view);

      id = R.id.item_value;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ContentWithIncludeBinding((ConstraintLayout) rootView, content, includeBinding,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
