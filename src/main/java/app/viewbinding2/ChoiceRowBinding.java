/*
 * Holds a choice row: a RelativeLayout root with check and icon ImageViews and a label TextView.
 * There is no inflate, so bind only works on an existing view. It looks up the three children in a
 * fixed order and throws NullPointerException naming the first id that is missing.
 */
package app.viewbinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrono.design.R$id;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChoiceRowBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView choiceRowCheck;

    public final ImageView choiceRowIcon;

    public final TextView choiceRowLabel;

    private ChoiceRowBinding(RelativeLayout rootView, ImageView choiceRowCheck,
            ImageView choiceRowIcon, TextView choiceRowLabel) {
        this.rootView = rootView;
        this.choiceRowCheck = choiceRowCheck;
        this.choiceRowIcon = choiceRowIcon;
        this.choiceRowLabel = choiceRowLabel;
    }

    /**
     * The lookups run in order check, icon, label. For example, a row that lacks both the icon and
     * the label reports choiceRowIcon.
     */
    public static ChoiceRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R$id.choiceRowCheck;
            ImageView choiceRowCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (choiceRowCheck == null) {
                break missingId;
            }

            id = R$id.choiceRowIcon;
            ImageView choiceRowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (choiceRowIcon == null) {
                break missingId;
            }

            id = R$id.choiceRowLabel;
            TextView choiceRowLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (choiceRowLabel == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new ChoiceRowBinding((RelativeLayout) rootView, choiceRowCheck, choiceRowIcon, choiceRowLabel);
        }
        // getResourceName turns the missing int id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
