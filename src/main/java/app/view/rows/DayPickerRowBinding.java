/*
 * Binds a row_day_picker layout to typed fields. bind finds the day picker and its title below the
 * given view, and inflate creates the layout and then binds it. A missing child makes bind throw
 * NullPointerException naming that id.
 */
package app.view.rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.design.DayPickerView;
import app.R;

public final class DayPickerRowBinding implements ViewBinding {
    private final LinearLayout root;
    public final DayPickerView dayPicker;
    public final TextView dayPickerTitle;

    private DayPickerRowBinding(LinearLayout root, DayPickerView dayPicker, TextView dayPickerTitle) {
        this.root = root;
        this.dayPicker = dayPicker;
        this.dayPickerTitle = dayPickerTitle;
    }

    public static DayPickerRowBinding bind(View view) {
        // id is reassigned before each lookup, so on failure it holds the first id that was not
        // found, and the error names that view.
        int id = R.id.dayPicker;
        DayPickerView dayPickerView = (DayPickerView) ViewBindings.findChildViewById(view, id);
        if (dayPickerView != null) {
            id = R.id.dayPickerTitle;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                // The root is cast to LinearLayout, so a view of any other type fails with
                // ClassCastException even when both children exist.
                return new DayPickerRowBinding((LinearLayout) view, dayPickerView, titleView);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DayPickerRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that its own root is returned. It is added by hand
        // when requested, which needs a non-null parent.
        View view = inflater.inflate(R.layout.row_day_picker, parent, false);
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
