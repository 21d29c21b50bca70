/*
 * Binds a MaterialCardView to an icon, a link image and a link title found among its descendants.
 * bind checks them in that order and returns the binding only when all three exist. Otherwise it
 * throws naming the first one missing.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import app.R;

public final class LinkCardBinding implements ViewBinding {
  private final MaterialCardView root;

  public final ImageView icon;

  public final ImageView linkImage;

  public final TextView linkTitle;

  private LinkCardBinding(MaterialCardView root, ImageView icon, ImageView linkImage,
      TextView linkTitle) {
    this.root = root;
    this.icon = icon;
    this.linkImage = linkImage;
    this.linkTitle = linkTitle;
  }

  @Override
  public MaterialCardView getRoot() {
    return root;
  }

  /**
   * The root itself must be a MaterialCardView for the final cast. The icon uses the plain id
   * icon, which is looked up only inside this card's descendants.
   */
  public static LinkCardBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      ImageView linkImage = ViewBindings.findChildViewById(rootView, R.id.linkImage);
      if (linkImage == null) {
        id = R.id.linkImage;
        break missingId;
      }
      TextView linkTitle = ViewBindings.findChildViewById(rootView, R.id.linkTitle);
      if (linkTitle == null) {
        id = R.id.linkTitle;
        break missingId;
      }
      // All three lookups succeeded before this point, so no field of the returned binding is
      // null.
      return new LinkCardBinding((MaterialCardView) rootView, icon, linkImage, linkTitle);
    }
    // If the link image and the title are both missing, the message names linkImage, because its
    // check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
