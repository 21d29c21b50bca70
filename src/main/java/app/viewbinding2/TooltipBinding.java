/*
 * Holds a tooltip card: a MaterialCardView root with body and title TextViews, a Button and a
 * nested ConstraintLayout card container. There is no inflate, so bind only works on an existing
 * view. It looks up the four children in a fixed order and throws NullPointerException naming the
 * first missing id. The ids are the same R$id values CornerTooltipBinding uses for these four
 * views, minus its arrow.
 */
package app.viewbinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.torrono.design.R$id;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TooltipBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final TextView tooltipBody;

    public final Button tooltipButton;

    public final ConstraintLayout tooltipCardContainer;

    public final TextView tooltipTitle;

    private TooltipBinding(MaterialCardView rootView, TextView tooltipBody,
            Button tooltipButton, ConstraintLayout tooltipCardContainer,
            TextView tooltipTitle) {
        this.rootView = rootView;
        this.tooltipBody = tooltipBody;
        this.tooltipButton = tooltipButton;
        this.tooltipCardContainer = tooltipCardContainer;
        this.tooltipTitle = tooltipTitle;
    }

    /**
     * Lookups run as body, button, card container, title. For example, a card lacking both
     * tooltipCardContainer and tooltipTitle reports tooltipCardContainer.
     */
    public static TooltipBinding bind(View rootView) {
        int id;
        missingId: {
            id = R$id.tooltipBody;
            TextView tooltipBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tooltipBody == null) {
                break missingId;
            }

            id = R$id.tooltipButton;
            Button tooltipButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (tooltipButton == null) {
                break missingId;
            }

            id = R$id.tooltipCardContainer;
            ConstraintLayout tooltipCardContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (tooltipCardContainer == null) {
                break missingId;
            }

            id = R$id.tooltipTitle;
            TextView tooltipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tooltipTitle == null) {
                break missingId;
            }

            // The root is cast to MaterialCardView only after all four children are found, so a
            // root of another type fails here with ClassCastException.
            return new TooltipBinding((MaterialCardView) rootView, tooltipBody, tooltipButton, tooltipCardContainer, tooltipTitle);
        }
        // getResourceName turns the missing int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
