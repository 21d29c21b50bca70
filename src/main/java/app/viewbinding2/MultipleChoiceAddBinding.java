/*
 * Holds a "multiple choice add" row: a RelativeLayout root with an icon ImageView and a label
 * TextView. There is no inflate, so bind only works on an existing view. It looks up the icon and
 * then the label, and throws NullPointerException naming the first id it cannot find.
 */
package app.viewbinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrono.design.R$id;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultipleChoiceAddBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView multipleChoiceAddIcon;

    public final TextView multipleChoiceAddLabel;

    private MultipleChoiceAddBinding(RelativeLayout rootView,
            ImageView multipleChoiceAddIcon, TextView multipleChoiceAddLabel) {
        this.rootView = rootView;
        this.multipleChoiceAddIcon = multipleChoiceAddIcon;
        this.multipleChoiceAddLabel = multipleChoiceAddLabel;
    }

    /**
     * If both children are absent, the message names multipleChoiceAddIcon because it is searched
     * first.
     */
    public static MultipleChoiceAddBinding bind(View rootView) {
        int id;
        missingId: {
            id = R$id.multipleChoiceAddIcon;
            ImageView multipleChoiceAddIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (multipleChoiceAddIcon == null) {
                break missingId;
            }

            id = R$id.multipleChoiceAddLabel;
            TextView multipleChoiceAddLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (multipleChoiceAddLabel == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after both children are found, so a root of
            // another type fails here with ClassCastException.
            return new MultipleChoiceAddBinding((RelativeLayout) rootView, multipleChoiceAddIcon, multipleChoiceAddLabel);
        }
        // getResourceName turns the missing int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
