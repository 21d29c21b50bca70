/*
 * Gives typed access to the seven child views of the card_img layout. bind looks each child up by
 * id in a fixed order and either returns a binding holding all of them or throws naming the first
 * id it could not find. inflate first adds the layout's views to a parent and then binds against
 * that parent, which becomes the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardImagesBinding implements ViewBinding {
  /**
   * After inflate this is the parent ViewGroup rather than a view from card_img.
   */
  private final View rootView;

  /**
   * Looked up under R.id.content.
   */
  public final MaterialCardView cardView;

  public final ImageView badgeView;

  public final FrameLayout frameLayout;

  public final ImageView iconView;

  public final ImageView imageView;

  public final TextView subtitleView;

  public final TextView titleView;

  private CardImagesBinding(View rootView, ImageView imageView, TextView titleView,
      TextView subtitleView, ImageView iconView, ImageView badgeView, FrameLayout frameLayout,
      MaterialCardView cardView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.frameLayout = frameLayout;
    this.cardView = cardView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CardImagesBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view.
    // Success returns inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.imageView;
      // A view of another type under this id throws ClassCastException here; only a null result
      // counts as missing.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.badgeView;
      ImageView badgeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.content;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new CardImagesBinding(rootView, imageView, titleView, subtitleView, iconView, badgeView,
          frameLayout, cardView);
    }
    // Converts the numeric id into its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CardImagesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent is required because the binding's root is parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null parent attaches the new views to parent, which is why
    // bind then searches parent.
    inflater.inflate(R.layout.card_img, parent);
    return bind(parent);
  }
}
