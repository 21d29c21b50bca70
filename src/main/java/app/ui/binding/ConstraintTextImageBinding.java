/*
 * Binds a ConstraintLayout-rooted row of title text, icon and value text, found under the ids
 * title_text, icon and label. bind looks them up in that order and throws a NullPointerException
 * naming the first one missing; otherwise it casts the root and returns the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

public final class ConstraintTextImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Filled from the view whose id is label; a layout that renames that id makes bind throw with
   * label as the missing id.
   */
  @NonNull
  public final TextView valueText;

  private ConstraintTextImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintTextImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      // The bare ids icon and label are also the ones IconTextRelativeBinding requires, so both
      // bindings read layouts that share those ids.
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (iconImage == null) {
        id = R.id.icon;
        break missingId;
      }

      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
      if (valueText == null) {
        id = R.id.label;
        break missingId;
      }

      return new ConstraintTextImageBinding((ConstraintLayout) rootView, titleText, iconImage,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
