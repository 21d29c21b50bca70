/*
 * Fills a caller-supplied parent with the task popup layout and binds eight descendants: the
 * checkbox and its title, the popup container, the details and menu cards, a divider, the menu
 * view and a list. inflate attaches the layout to the parent and then binds that parent. So
 * getRoot returns the caller's ViewGroup, not a new view. bind can also be used alone on a parent
 * that already holds these children. It throws on the first id it cannot resolve.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import app.R;
import com.torrono.goal.task.popup.TaskPopupMenuView;
import com.torrono.multicheck.MultiCheckButton;

public final class TaskPopupBinding implements ViewBinding {
  private final View root;

  public final MultiCheckButton checkbox;

  public final TextView title;

  public final ConstraintLayout popupLayout;

  public final MaterialCardView detailsCard;

  public final ImageView divider;

  public final MaterialCardView menuCard;

  public final TaskPopupMenuView menuView;

  public final RecyclerView recyclerView;

  private TaskPopupBinding(View root, MultiCheckButton checkbox, TextView title,
      ConstraintLayout popupLayout, MaterialCardView detailsCard, ImageView divider,
      MaterialCardView menuCard, TaskPopupMenuView menuView, RecyclerView recyclerView) {
    this.root = root;
    this.checkbox = checkbox;
    this.title = title;
    this.popupLayout = popupLayout;
    this.detailsCard = detailsCard;
    this.divider = divider;
    this.menuCard = menuCard;
    this.menuView = menuView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * A null parent is rejected with NullPointerException("parent") before inflating. Views always
   * attach to the given parent, as no attach flag is offered.
   */
  public static TaskPopupBinding inflate(LayoutInflater inflater, ViewGroup root) {
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into a non-null root adds the views under it, which is why bind(root) on the next
    // line can find them.
    inflater.inflate(R.layout.view_task_popup, root);
    return bind(root);
  }

  /**
   * Searches rootView's descendants for the eight ids in field order and stops at the first null.
   * If the menu view and the list are both absent, only taskPopupMenuView is named.
   */
  public static TaskPopupBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      MultiCheckButton checkbox = ViewBindings.findChildViewById(rootView, R.id.taskCheckboxCheckbox);
      if (checkbox == null) {
        id = R.id.taskCheckboxCheckbox;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.taskCheckboxTitle);
      if (title == null) {
        id = R.id.taskCheckboxTitle;
        break missingId;
      }
      // popupLayout is looked up under taskPopupCheckbox and detailsCard under taskPopupDetails;
      // each field is tied to the id used here, not to its own name.
      ConstraintLayout popupLayout = ViewBindings.findChildViewById(rootView, R.id.taskPopupCheckbox);
      if (popupLayout == null) {
        id = R.id.taskPopupCheckbox;
        break missingId;
      }
      MaterialCardView detailsCard = ViewBindings.findChildViewById(rootView, R.id.taskPopupDetails);
      if (detailsCard == null) {
        id = R.id.taskPopupDetails;
        break missingId;
      }
      ImageView divider = ViewBindings.findChildViewById(rootView, R.id.taskPopupDivider);
      if (divider == null) {
        id = R.id.taskPopupDivider;
        break missingId;
      }
      MaterialCardView menuCard = ViewBindings.findChildViewById(rootView, R.id.taskPopupMenu);
      if (menuCard == null) {
        id = R.id.taskPopupMenu;
        break missingId;
      }
      TaskPopupMenuView menuView = ViewBindings.findChildViewById(rootView, R.id.taskPopupMenuView);
      if (menuView == null) {
        id = R.id.taskPopupMenuView;
        break missingId;
      }
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.taskPopupRecyclerView);
      if (recyclerView == null) {
        id = R.id.taskPopupRecyclerView;
        break missingId;
      }
      // Casting to View succeeds for any non-null rootView, so the parent may be any ViewGroup
      // type.
      return new TaskPopupBinding((View) rootView, checkbox, title, popupLayout, detailsCard,
          divider, menuCard, menuView, recyclerView);
    }
    // Reached only through a break, so id is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
