/*
 * Exposes the nine views of a reminder card layout as final fields. inflate adds the layout
 * directly to a parent and binds that parent, and bind can also be called on an existing tree.
 * Views are found in a fixed order. The first absent id stops the process with a
 * NullPointerException that names it, so any returned binding is complete.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ReminderCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments follow the lookup order in bind. The two Buttons and the five TextViews can be
     * swapped without a compile error, so keep this order in step with bind.
     */
    private ReminderCardBinding(@NonNull View rootView, @NonNull MaterialCardView card,
            @NonNull TextView titleText, @NonNull ImageView iconImage,
            @NonNull TextView subtitleText, @NonNull Button primaryButton,
            @NonNull TextView firstLabel, @NonNull TextView secondLabel,
            @NonNull TextView thirdLabel, @NonNull Button secondaryButton) {
        this.rootView = rootView;
        this.card = card;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReminderCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required because the inflated views are attached to it and it is then bound as
        // the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root this call attaches the new views to parent. The returned view is
        // not needed because bind searches parent.
        inflater.inflate(2131558776, parent);
        return bind(parent);
    }

    @NonNull
    public static ReminderCardBinding bind(@NonNull View rootView) {
        // id records which lookup is in progress, so after a break it identifies the missing view.
        int id;
        missingId: {
            id = 2131362154;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = 2131362160;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362161;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131362164;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131362166;
            // If a view with this id exists but is not a Button, the implicit cast throws
            // ClassCastException rather than reporting the view as missing.
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = 2131362172;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = 2131362173;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            // The same id is bound as thirdDetail in GoalCardBinding, so one number can stand for
            // different roles in different layouts bound by this package.
            id = 2131362174;
            TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = 2131362175;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views.
            return new ReminderCardBinding(rootView, card, titleText, iconImage, subtitleText,
                    primaryButton, firstLabel, secondLabel, thirdLabel, secondaryButton);
        }
        // Formats the failing id as its resource name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
