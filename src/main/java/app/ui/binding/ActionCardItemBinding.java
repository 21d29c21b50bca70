/*
 * Holds typed references to the views of one card layout so callers reach them without repeated
 * lookups. Callers get an instance from inflate, which adds the layout's views to a given parent
 * and then binds that parent, or from bind on an existing view tree. bind finds every child by
 * resource id in a fixed order. It either returns a complete binding or throws, so a returned
 * instance never holds a null field. All fields are final and set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionCardItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final TextView footerText;

    /**
     * Parameters follow the order in which bind looks the views up, not the field declaration
     * order. Several share a type (two ImageViews, four TextViews), so swapping two arguments
     * still compiles but binds the wrong views.
     */
    private ActionCardItemBinding(@NonNull View rootView, @NonNull Button actionButton,
            @NonNull ImageView iconImage, @NonNull LinearLayout contentContainer,
            @NonNull View separator, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull ImageView badgeImage, @NonNull TextView timeText,
            @NonNull LinearLayout footerContainer, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.contentContainer = contentContainer;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.timeText = timeText;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check fails fast with the argument name, because the layout is attached
        // directly to parent and parent then becomes the binding root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this inflate overload attaches the new views to parent, so bind
        // finds them under parent right after.
        inflater.inflate(2131558771, parent);
        return bind(parent);
    }

    @NonNull
    public static ActionCardItemBinding bind(@NonNull View rootView) {
        // id holds the id of the most recent lookup. When a lookup fails and control leaves the
        // labelled block, it names the view that was missing.
        int id;
        missingId: {
            id = 2131362155;
            // Each lookup returns null when no view with that id exists under rootView. The result
            // is cast to the declared type, so a view of another type raises ClassCastException
            // instead of breaking out.
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131362156;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131362157;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = 2131362158;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = 2131362159;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362160;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131362161;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = 2131362162;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = 2131362163;
            LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = 2131362164;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded, so every field of the new binding is
            // non-null.
            return new ActionCardItemBinding(rootView, actionButton, iconImage, contentContainer,
                    separator, titleText, subtitleText, badgeImage, timeText, footerContainer,
                    footerText);
        }
        // Turns the failing numeric id into its resource name for the message. Lookups run in
        // order, so only the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
