/*
 * Binds a card layout rooted at a MaterialCardView to its main icon and title and to a secondary
 * icon and text. bind finds the four children by id in a fixed order and stops at the first absent
 * one, throwing a NullPointerException that names it. Otherwise it casts the root and returns the
 * filled binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import app.R;

public final class CardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final TextView secondaryText;

  private CardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull ImageView secondaryIcon,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.secondaryIcon = secondaryIcon;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every missing lookup into a jump to the shared error path below,
    // with id holding the culprit, so the order of these lookups decides which id a layout missing
    // several of them reports.
    missingId: {
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.card_icon);
      if (iconImage == null) {
        id = R.id.card_icon;
        break missingId;
      }

      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.card_title);
      if (titleText == null) {
        id = R.id.card_title;
        break missingId;
      }

      ImageView secondaryIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.secondary_icon);
      if (secondaryIcon == null) {
        id = R.id.secondary_icon;
        break missingId;
      }

      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondary_text);
      if (secondaryText == null) {
        id = R.id.secondary_text;
        break missingId;
      }

      return new CardBinding((MaterialCardView) rootView, iconImage, titleText, secondaryIcon,
          secondaryText);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
