/*
 * Binds a row made of a title text, an icon, an arrow icon and a value text. inflate attaches the
 * layout to parent and binds parent. bind looks the four children up by id and throws a
 * NullPointerException with the resource name of the first one absent.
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

public final class TextIconRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Parameters run title, icon, arrow, value, the same order bind looks them up in, while the
   * fields are declared in a different order. Keep the call and the signature in step when adding
   * views.
   */
  private TextIconRowBinding(@NonNull View rootView, @NonNull TextView titleView,
      @NonNull ImageView iconView, @NonNull ImageView arrowView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextIconRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent, because the bind that follows runs against parent, not against the
    // inflated view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(2131558797, parent);
    return bind(parent);
  }

  @NonNull
  public static TextIconRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362414;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362415;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362416;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = 2131362417;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // Reached only when all four ids resolved.
      return new TextIconRowBinding(rootView, titleView, iconView, arrowView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
