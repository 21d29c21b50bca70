/*
 * Binds a LinearLayout holding a checklist view and a header text. bind finds the checklist first
 * and the header second, then exposes the layout both as root and as container. If either child is
 * missing, it throws with the resource name of whichever lookup failed first.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import com.torrono.goal.task.ui.items.checklist.ChecklistView;

public final class ChecklistBinding implements ViewBinding {
  private final LinearLayout root;

  public final ChecklistView checklist;

  public final TextView header;

  public final LinearLayout container;

  private ChecklistBinding(LinearLayout root, ChecklistView checklist, TextView header,
      LinearLayout container) {
    this.root = root;
    this.checklist = checklist;
    this.header = header;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ChecklistBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ChecklistView checklist = ViewBindings.findChildViewById(rootView, R.id.checklist);
      if (checklist == null) {
        id = R.id.checklist;
        break missingId;
      }
      TextView header = ViewBindings.findChildViewById(rootView, R.id.checklistHeader);
      if (header == null) {
        id = R.id.checklistHeader;
        break missingId;
      }
      // container is rootView cast again, so container and getRoot() are the same LinearLayout.
      // This line runs only after both children were found.
      LinearLayout container = (LinearLayout) rootView;
      return new ChecklistBinding((LinearLayout) rootView, checklist, header, container);
    }
    // If both children are missing, only the checklist id is reported, because its check comes
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
