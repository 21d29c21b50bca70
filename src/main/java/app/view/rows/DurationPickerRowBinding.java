/*
 * Maps a row_duration_picker layout onto two fields: the dashed-underline duration view, found
 * under durationPickerTime, and its title. bind checks both children and throws
 * NullPointerException naming the first one that is missing. inflate builds the row detached and
 * optionally adds it to the parent.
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

public final class DurationPickerRowBinding implements ViewBinding {
    private final LinearLayout root;
    public final DashedUnderlineTextView durationPicker;
    public final TextView durationPickerTitle;

    private DurationPickerRowBinding(LinearLayout root, DashedUnderlineTextView durationPicker, TextView durationPickerTitle) {
        this.root = root;
        this.durationPicker = durationPicker;
        this.durationPickerTitle = durationPickerTitle;
    }

    public static DurationPickerRowBinding bind(View view) {
        // The time-named id is looked up for the durationPicker field. Reusing id means the error
        // message reports exactly the lookup that failed.
        int id = R.id.durationPickerTime;
        DashedUnderlineTextView pickerView = (DashedUnderlineTextView) ViewBindings.findChildViewById(view, id);
        if (pickerView != null) {
            id = R.id.durationPickerTitle;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                // Only reached when both children exist; the root must also be a LinearLayout or
                // the cast throws.
                return new DurationPickerRowBinding((LinearLayout) view, pickerView, titleView);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DurationPickerRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null when attachToParent is false. Without a parent the root's layout
        // parameters from the XML are not applied.
        View view = inflater.inflate(R.layout.row_duration_picker, parent, false);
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
