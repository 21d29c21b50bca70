/*
 * Holds a corner tooltip: a ConstraintLayout root with an arrow ImageView, body and title
 * TextViews, a Button and a nested ConstraintLayout card container. There is no inflate, so bind
 * only works on an existing view. It looks up the five children in a fixed order and throws
 * NullPointerException naming the first missing id. The body, button, card container and title use
 * the same R$id values as TooltipBinding, so both can bind to layouts that share those ids.
 */
package app.viewbinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrono.design.R$id;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CornerTooltipBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView cornerTooltipArrow;

    public final TextView tooltipBody;

    public final Button tooltipButton;

    public final ConstraintLayout tooltipCardContainer;

    public final TextView tooltipTitle;

    private CornerTooltipBinding(ConstraintLayout rootView,
            ImageView cornerTooltipArrow, TextView tooltipBody,
            Button tooltipButton, ConstraintLayout tooltipCardContainer,
            TextView tooltipTitle) {
        this.rootView = rootView;
        this.cornerTooltipArrow = cornerTooltipArrow;
        this.tooltipBody = tooltipBody;
        this.tooltipButton = tooltipButton;
        this.tooltipCardContainer = tooltipCardContainer;
        this.tooltipTitle = tooltipTitle;
    }

    /**
     * Lookups run as arrow, body, button, card container, title. For example, a view missing both
     * tooltipButton and tooltipTitle reports tooltipButton, since the search stops at the first
     * gap.
     */
    public static CornerTooltipBinding bind(View rootView) {
        int id;
        missingId: {
            id = R$id.cornerTooltipArrow;
            ImageView cornerTooltipArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cornerTooltipArrow == null) {
                break missingId;
            }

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
            // The card container is a ConstraintLayout of its own below the root; a view with this
            // id of another type throws ClassCastException.
            ConstraintLayout tooltipCardContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (tooltipCardContainer == null) {
                break missingId;
            }

            id = R$id.tooltipTitle;
            TextView tooltipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tooltipTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five children are found, so a
            // root of another type fails here with ClassCastException.
            return new CornerTooltipBinding((ConstraintLayout) rootView, cornerTooltipArrow, tooltipBody, tooltipButton, tooltipCardContainer, tooltipTitle);
        }
        // getResourceName turns the missing int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
