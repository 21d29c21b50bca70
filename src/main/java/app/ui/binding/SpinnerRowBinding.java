/*
 * Binds a RelativeLayout row holding a Spinner and a title TextView, found by id in that order. A
 * missing child raises a NullPointerException naming it, and the root is cast to RelativeLayout
 * once both are present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnodex.R;

public final class SpinnerRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView titleText;

    private SpinnerRowBinding(@NonNull RelativeLayout rootView, @NonNull Spinner spinner,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362908;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            // Unlike the other lookups in this package, this id comes from the imported R class
            // rather than a literal number, so it follows whatever that class defines for title.
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new SpinnerRowBinding((RelativeLayout) rootView, spinner, titleText);
        }
        // Reports either the spinner's or the title's resource name, depending on which lookup
        // broke out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
