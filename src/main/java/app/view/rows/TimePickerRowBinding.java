/*
 * Binds a row_time_picker layout to its dashed-underline time view and its title text. bind checks
 * both children under the given view and throws NullPointerException with the resource name of the
 * first absent one. inflate creates the row unattached, adds it when requested, and binds it.
 */
package app.view.rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.design.DashedUnderlineTextView;
import app.R;

public final class TimePickerRowBinding implements ViewBinding {
    private final LinearLayout root;
    public final DashedUnderlineTextView timePicker;
    public final TextView timePickerTitle;

    private TimePickerRowBinding(LinearLayout root, DashedUnderlineTextView timePicker, TextView timePickerTitle) {
        this.root = root;
        this.timePicker = timePicker;
        this.timePickerTitle = timePickerTitle;
    }

    public static TimePickerRowBinding bind(View view) {
        // The field is called timePicker but is looked up under timePickerTime. id is updated
        // before the second lookup so the error reports the right view.
        int id = R.id.timePickerTime;
        DashedUnderlineTextView pickerView = (DashedUnderlineTextView) ViewBindings.findChildViewById(view, id);
        if (pickerView != null) {
            id = R.id.timePickerTitle;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                // The root must be a LinearLayout; any other root type fails on this cast.
                return new TimePickerRowBinding((LinearLayout) view, pickerView, titleView);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TimePickerRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding afterwards returns the row's root rather than the
        // parent. parent may be null only when attachToParent is false.
        View view = inflater.inflate(R.layout.row_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
