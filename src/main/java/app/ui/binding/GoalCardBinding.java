/*
 * Gives typed access to the eleven views of a goal card layout. inflate places the layout's views
 * directly inside a caller-supplied parent and then binds that parent. bind alone works on any
 * view tree that contains the same ids. Lookups run in a fixed order and stop at the first missing
 * view, which is reported by resource name in a NullPointerException. Otherwise every public field
 * is set and non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class GoalCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView firstDetail;

    @NonNull
    public final TextView footerDetail;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView secondDetail;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView thirdDetail;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments come in lookup order. Six of them are TextViews and two are ImageViews, so a
     * positional mistake compiles and silently swaps views.
     */
    private GoalCardBinding(@NonNull View rootView, @NonNull MaterialCardView card,
            @NonNull ImageView iconImage, @NonNull TextView titleText,
            @NonNull Button actionButton, @NonNull TextView firstDetail,
            @NonNull TextView secondDetail, @NonNull TextView thirdDetail,
            @NonNull ImageView statusIcon, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView footerText, @NonNull TextView footerDetail) {
        this.rootView = rootView;
        this.card = card;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.firstDetail = firstDetail;
        this.secondDetail = secondDetail;
        this.thirdDetail = thirdDetail;
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.footerDetail = footerDetail;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GoalCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent must be non-null, because the layout is inflated into it and it then becomes the
        // root; without it there is nothing to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This overload adds the inflated views to parent. Its return value is ignored because
        // bind searches parent itself.
        inflater.inflate(2131558775, parent);
        return bind(parent);
    }

    @NonNull
    public static GoalCardBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that the failure path below can report exactly which
        // view was absent.
        int id;
        missingId: {
            id = 2131362154;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = 2131362161;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The same id is bound as footerText in ActionCardItemBinding and as subtitleText in
            // ReminderCardBinding. An id alone does not say which role a view plays; the role
            // comes from the binding class that finds it.
            id = 2131362164;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362167;
            // The declared type drives an implicit cast. If the view with this id is not a Button,
            // a ClassCastException escapes instead of the missing-view error.
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131362168;
            TextView firstDetail = ViewBindings.findChildViewById(rootView, id);
            if (firstDetail == null) {
                break missingId;
            }

            id = 2131362169;
            TextView secondDetail = ViewBindings.findChildViewById(rootView, id);
            if (secondDetail == null) {
                break missingId;
            }

            id = 2131362174;
            TextView thirdDetail = ViewBindings.findChildViewById(rootView, id);
            if (thirdDetail == null) {
                break missingId;
            }

            id = 2131362475;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = 2131362476;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362477;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = 2131362478;
            TextView footerDetail = ViewBindings.findChildViewById(rootView, id);
            if (footerDetail == null) {
                break missingId;
            }

            // Only reached after all eleven lookups found a view.
            return new GoalCardBinding(rootView, card, iconImage, titleText, actionButton,
                    firstDetail, secondDetail, thirdDetail, statusIcon, contentLayout, footerText,
                    footerDetail);
        }
        // getResourceName turns the failing id back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
