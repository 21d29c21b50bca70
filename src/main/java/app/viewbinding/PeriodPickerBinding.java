/*
 * Looks up the period picker row's four views under its root and wraps the clear button in a
 * nested Period holder, which mirrors an included layout. bind stops at the first id it can't find
 * and reports that id. When all four are present, the root itself becomes the binding's
 * LinearLayout root.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Views of the task's period picker row (task_details_item_period_picker): start date, range
 * separator and end date texts, and the period group holding the clear button.
 */
public final class PeriodPickerBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView startDate;

  public final View range;

  public final TextView endDate;

  public final Period period;

  /** The included group around the clear button. */
  public static final class Period {
    public final ImageView clear;

    Period(ImageView clear) {
      this.clear = clear;
    }
  }

  private PeriodPickerBinding(LinearLayout root, TextView startDate, View range, TextView endDate,
      Period period) {
    this.root = root;
    this.startDate = startDate;
    this.range = range;
    this.endDate = endDate;
    this.period = period;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static PeriodPickerBinding bind(View rootView) {
    int id;
    // This labelled block gives every missing view a single exit: each check stores the failing id
    // and breaks out. The lookup order (startDate, range, endDate, clear) therefore decides which
    // id is named when several are missing.
    missingId: {
      TextView startDate = ViewBindings.findChildViewById(rootView, R.id.startDate);
      if (startDate == null) {
        id = R.id.startDate;
        break missingId;
      }
      View range = ViewBindings.findChildViewById(rootView, R.id.range);
      if (range == null) {
        id = R.id.range;
        break missingId;
      }
      TextView endDate = ViewBindings.findChildViewById(rootView, R.id.endDate);
      if (endDate == null) {
        id = R.id.endDate;
        break missingId;
      }
      ImageView clear = ViewBindings.findChildViewById(rootView, R.id.clear);
      if (clear == null) {
        id = R.id.clear;
        break missingId;
      }
      // rootView is cast without a check. A root that isn't a LinearLayout throws
      // ClassCastException here, but only after all four lookups have succeeded.
      return new PeriodPickerBinding((LinearLayout) rootView, startDate, range, endDate,
          new Period(clear));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
