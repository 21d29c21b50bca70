/*
 * Binds a ConstraintLayout-rooted layout holding a title, an icon and a FrameLayout container.
 * bind finds frame_title, frame_icon and frame_container in that order and throws naming the first
 * one absent. The root is only cast at the end, so a root of the wrong type shows up as a
 * ClassCastException only after all three children are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

public final class ConstraintFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Looked up under frame_container and typed as FrameLayout, so a view of a different class under
   * that id fails the cast inside bind instead of being returned.
   */
  @NonNull
  public final FrameLayout container;

  private ConstraintFrameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.frame_title);
      if (titleText == null) {
        id = R.id.frame_title;
        break missingId;
      }

      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.frame_icon);
      if (iconImage == null) {
        id = R.id.frame_icon;
        break missingId;
      }

      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_container);
      if (container == null) {
        id = R.id.frame_container;
        break missingId;
      }

      return new ConstraintFrameBinding((ConstraintLayout) rootView, titleText, iconImage,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
