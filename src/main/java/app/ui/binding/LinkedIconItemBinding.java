/*
 * Binds a RelativeLayout row holding a LinkedIcon and a TextView label. bind looks up the icon and
 * then the label by id, and throws a NullPointerException with the resource name of the first one
 * missing. It casts the root to RelativeLayout only after both are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.app.content.presentation.view.LinkedIcon;

public final class LinkedIconItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinkedIcon icon;

    @NonNull
    public final TextView label;

    private LinkedIconItemBinding(@NonNull RelativeLayout rootView, @NonNull LinkedIcon icon,
            @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkedIconItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362553;
            LinkedIcon icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131362554;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root cast comes last, so a root of the wrong type is detected only after both
            // children were found, and it then throws ClassCastException.
            return new LinkedIconItemBinding((RelativeLayout) rootView, icon, label);
        }
        // id still holds the id of the lookup that failed, which is either the icon's or the
        // label's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
