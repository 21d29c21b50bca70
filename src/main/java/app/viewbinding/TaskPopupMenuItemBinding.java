/*
 * Binds a RelativeLayout menu entry to its icon and title. bind finds the icon first and then the
 * title, and returns the binding only when both exist. Otherwise it throws with the resource name
 * of whichever is missing first.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class TaskPopupMenuItemBinding implements ViewBinding {
  private final RelativeLayout root;

  public final ImageView icon;

  public final TextView title;

  private TaskPopupMenuItemBinding(RelativeLayout root, ImageView icon, TextView title) {
    this.root = root;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * The root must be a RelativeLayout or the final cast throws. When both children are missing,
   * taskPopupMenuItemIcon is the id reported.
   */
  public static TaskPopupMenuItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.taskPopupMenuItemIcon);
      if (icon == null) {
        id = R.id.taskPopupMenuItemIcon;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.taskPopupMenuItemTitle);
      if (title == null) {
        id = R.id.taskPopupMenuItemTitle;
        break missingId;
      }
      // Both lookups succeeded, so icon and title are non-null in the returned binding.
      return new TaskPopupMenuItemBinding((RelativeLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
