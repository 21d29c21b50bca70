/*
 * Binds a RelativeLayout task row made of a bullet image, a description text and a title text.
 * bind finds them in that order by their task_ ids. It returns a binding only when all three are
 * present; otherwise it throws with the resource name of the first one missing.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class TaskItemBinding implements ViewBinding {
  private final RelativeLayout root;

  public final ImageView bullet;

  public final TextView description;

  public final TextView title;

  private TaskItemBinding(RelativeLayout root, ImageView bullet, TextView description,
      TextView title) {
    this.root = root;
    this.bullet = bullet;
    this.description = description;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * The root must be a RelativeLayout for the final cast. The description check runs before the
   * title check, so when both are missing, task_description is named.
   */
  public static TaskItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ImageView bullet = ViewBindings.findChildViewById(rootView, R.id.task_bullet);
      if (bullet == null) {
        id = R.id.task_bullet;
        break missingId;
      }
      TextView description = ViewBindings.findChildViewById(rootView, R.id.task_description);
      if (description == null) {
        id = R.id.task_description;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.task_title);
      if (title == null) {
        id = R.id.task_title;
        break missingId;
      }
      // All three children were found, so the binding holds no null fields.
      return new TaskItemBinding((RelativeLayout) rootView, bullet, description, title);
    }
    // The resource name lets the exception show the missing id as text rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
