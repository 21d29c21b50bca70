/*
 * Gives typed access to the seven child views of the list_item_stats layout. bind looks them up in
 * the order avatar, title, subtitle, stats_icon, value, deltaText, deltaIcon and throws naming the
 * first not found. inflate adds the layout's views into a parent and binds against that parent,
 * which then serves as the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemStatsBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, so getRoot returns that parent.
   */
  private final View rootView;

  public final ImageView avatar;

  public final ImageView deltaIcon;

  public final TextView deltaText;

  /**
   * Looked up under R.id.stats_icon.
   */
  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  public final TextView value;

  private ListItemStatsBinding(View rootView, ImageView avatar, TextView title, TextView subtitle,
      ImageView icon, TextView value, TextView deltaText, ImageView deltaIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.value = value;
    this.deltaText = deltaText;
    this.deltaIcon = deltaIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ListItemStatsBinding bind(View rootView) {
    int id;
    // Success returns inside this block; any failed lookup breaks out with id still naming the
    // missing view, so the lines after it run only on failure.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.stats_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.deltaText;
      TextView deltaText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deltaText == null) {
        break missingId;
      }

      id = R.id.deltaIcon;
      ImageView deltaIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deltaIcon == null) {
        break missingId;
      }

      return new ListItemStatsBinding(rootView, avatar, title, subtitle, icon, value, deltaText, deltaIcon);
    }
    // For example, a layout lacking deltaIcon reaches here with id equal to R.id.deltaIcon, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ListItemStatsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Required because the views are attached to parent and the binding's root is parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null parent attaches the result to it.
    inflater.inflate(R.layout.list_item_stats, parent);
    return bind(parent);
  }
}
