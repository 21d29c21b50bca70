/*
 * Binds a small item made of an icon and a title text, both looked up by ids from an imported R
 * class. inflate attaches the layout to the given parent and binds the parent, so the parent
 * becomes the binding's root. bind throws a NullPointerException naming the first of the two ids
 * that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnodex.R;

public final class IconTitleItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  private IconTitleItemBinding(@NonNull View rootView, @NonNull ImageView iconView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, because the returned binding depends on parent being
    // the root that the children are attached to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(2131558831, parent);
    return bind(parent);
  }

  @NonNull
  public static IconTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is tried first, so when both views are missing the error names the icon id.
      id = R.id.icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new IconTitleItemBinding(rootView, iconView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
