/*
 * Binds a MaterialCardView with a title, an icon, two buttons and a subtitle. bind finds the five
 * children by id in that order, then casts the root, and throws naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MaterialCardBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final ImageView icon;

  /**
   * Found under R.id.primary_button; a view there that is not a Button throws ClassCastException
   * in bind.
   */
  public final Button primaryButton;

  public final Button secondaryButton;

  /**
   * Looked up under R.id.text.
   */
  public final TextView subtitle;

  /**
   * Looked up under R.id.cardTitle.
   */
  public final TextView title;

  /**
   * Private; only bind creates instances, after checking each view is non-null.
   */
  private MaterialCardBinding(MaterialCardView rootView, TextView title, ImageView icon,
      Button primaryButton, Button secondaryButton, TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static MaterialCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cardTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a MaterialCardView throws
      // ClassCastException only when all five children exist.
      return new MaterialCardBinding((MaterialCardView) rootView, title, icon, primaryButton,
          secondaryButton, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
