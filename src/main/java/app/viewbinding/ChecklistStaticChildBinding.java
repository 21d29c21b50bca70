/*
 * Binds a LinearLayout row made of a Material checkbox and a title text. bind looks up the
 * checkbox and then the title among the row's descendants. It returns a binding only if both
 * exist, and otherwise throws with the resource name of the first one missing.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import app.R;

public final class ChecklistStaticChildBinding implements ViewBinding {
  private final LinearLayout root;

  public final MaterialCheckBox checkbox;

  public final TextView title;

  private ChecklistStaticChildBinding(LinearLayout root, MaterialCheckBox checkbox,
      TextView title) {
    this.root = root;
    this.checkbox = checkbox;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * The root must be a LinearLayout for the final cast to succeed. The checkbox lookup comes
   * first, so it is the one reported when both children are absent.
   */
  public static ChecklistStaticChildBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checklistStaticChildCheckbox);
      if (checkbox == null) {
        id = R.id.checklistStaticChildCheckbox;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.checklistStaticChildTitle);
      if (title == null) {
        id = R.id.checklistStaticChildTitle;
        break missingId;
      }
      // Only reached with both fields non-null, so callers can use checkbox and title without null
      // checks.
      return new ChecklistStaticChildBinding((LinearLayout) rootView, checkbox, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
