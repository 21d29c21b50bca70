/*
 * Binds a RelativeLayout showing a task's duration: an icon, the duration text, the start-date
 * text and its label. bind looks up the four children in that order by their underscore-style ids.
 * It returns a binding only when every lookup succeeds; otherwise it throws with the resource name
 * of the first child not found.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class TaskDurationBinding implements ViewBinding {
  private final RelativeLayout root;

  public final ImageView icon;

  public final TextView durationText;

  public final TextView startDateText;

  public final TextView startDateLabel;

  private TaskDurationBinding(RelativeLayout root, ImageView icon, TextView durationText,
      TextView startDateText, TextView startDateLabel) {
    this.root = root;
    this.icon = icon;
    this.durationText = durationText;
    this.startDateText = startDateText;
    this.startDateLabel = startDateLabel;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * The root must be a RelativeLayout. Lookups run icon_duration, text_duration, text_start_date,
   * text_start_date_label. If the label and the duration text are both absent, the duration text
   * is reported because its check runs earlier.
   */
  public static TaskDurationBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon_duration);
      if (icon == null) {
        id = R.id.icon_duration;
        break missingId;
      }
      TextView durationText = ViewBindings.findChildViewById(rootView, R.id.text_duration);
      if (durationText == null) {
        id = R.id.text_duration;
        break missingId;
      }
      TextView startDateText = ViewBindings.findChildViewById(rootView, R.id.text_start_date);
      if (startDateText == null) {
        id = R.id.text_start_date;
        break missingId;
      }
      // startDateLabel and startDateText use separate ids, so each field gets its own view.
      TextView startDateLabel = ViewBindings.findChildViewById(rootView, R.id.text_start_date_label);
      if (startDateLabel == null) {
        id = R.id.text_start_date_label;
        break missingId;
      }
      // Every field is non-null here, since each lookup above breaks out on null.
      return new TaskDurationBinding((RelativeLayout) rootView, icon, durationText, startDateText,
          startDateLabel);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
