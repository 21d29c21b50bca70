/*
 * Holds a date picker row: a LinearLayout root with two day TextViews. There is no inflate, so
 * bind only works on an existing view. It looks up datePickerRowDayText1 and then
 * datePickerRowDayText2, and throws NullPointerException naming the first id it cannot find.
 */
package app.viewbinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrono.design.R$id;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatePickerRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView datePickerRowDayText1;

    public final TextView datePickerRowDayText2;

    private DatePickerRowBinding(LinearLayout rootView,
            TextView datePickerRowDayText1, TextView datePickerRowDayText2) {
        this.rootView = rootView;
        this.datePickerRowDayText1 = datePickerRowDayText1;
        this.datePickerRowDayText2 = datePickerRowDayText2;
    }

    /**
     * If both texts are absent, the message names datePickerRowDayText1 because it is searched
     * first.
     */
    public static DatePickerRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R$id.datePickerRowDayText1;
            TextView datePickerRowDayText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (datePickerRowDayText1 == null) {
                break missingId;
            }

            id = R$id.datePickerRowDayText2;
            TextView datePickerRowDayText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (datePickerRowDayText2 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both texts are found, so a root of
            // another type fails here with ClassCastException.
            return new DatePickerRowBinding((LinearLayout) rootView, datePickerRowDayText1, datePickerRowDayText2);
        }
        // getResourceName gives the full resource name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
