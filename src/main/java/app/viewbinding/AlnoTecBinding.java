/*
 * Binds an inflated ConstraintLayout to typed references for its day picker, description, header,
 * icon and switch children. bind looks up each child by id in a fixed order. It returns a binding
 * holding all five only when every lookup succeeds; otherwise it throws, naming the first id it
 * could not find. getRoot hands back the same layout object that was passed to bind.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.design.DayPickerView;
import app.R;

public final class AlnoTecBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final DayPickerView dayPicker;

  public final TextView description;

  public final TextView header;

  public final ImageView icon;

  public final Switch planSwitch;

  private AlnoTecBinding(ConstraintLayout root, DayPickerView dayPicker, TextView description,
      TextView header, ImageView icon, Switch planSwitch) {
    this.root = root;
    this.dayPicker = dayPicker;
    this.description = description;
    this.header = header;
    this.icon = icon;
    this.planSwitch = planSwitch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must itself be a ConstraintLayout, or the cast in the return throws
   * ClassCastException. The five children are searched for among its descendants, not matched
   * against rootView.
   */
  public static AlnoTecBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      DayPickerView dayPicker = ViewBindings.findChildViewById(rootView, R.id.alnoTecDayPicker);
      if (dayPicker == null) {
        id = R.id.alnoTecDayPicker;
        break missingId;
      }
      TextView description = ViewBindings.findChildViewById(rootView, R.id.alnoTecDescription);
      if (description == null) {
        id = R.id.alnoTecDescription;
        break missingId;
      }
      TextView header = ViewBindings.findChildViewById(rootView, R.id.alnoTecHeader);
      if (header == null) {
        id = R.id.alnoTecHeader;
        break missingId;
      }
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.alnoTecIcon);
      if (icon == null) {
        id = R.id.alnoTecIcon;
        break missingId;
      }
      Switch planSwitch = ViewBindings.findChildViewById(rootView, R.id.alnoTecSwitch);
      if (planSwitch == null) {
        id = R.id.alnoTecSwitch;
        break missingId;
      }
      // Reached only after all five lookups returned non-null, so every public field of the
      // binding is set.
      return new AlnoTecBinding((ConstraintLayout) rootView, dayPicker, description, header, icon,
          planSwitch);
    }
    // Only one id reaches the message. If the header and the icon are both absent, the checks stop
    // at the header, and getResourceName reports it in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
