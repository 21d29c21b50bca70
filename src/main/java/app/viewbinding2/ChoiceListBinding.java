/*
 * Holds a choice-list view: a RecyclerView plus subtitle and title TextViews, found by id below a
 * root view. bind looks up the three children in a fixed order and throws NullPointerException
 * naming the first id it cannot find. inflate adds the view_choice_list layout to a required
 * parent and then binds that parent, so getRoot returns the parent itself.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrono.design.R$id;
import app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChoiceListBinding implements ViewBinding {
    private final View rootView;

    public final RecyclerView choiceRecyclerView;

    public final TextView choiceSubtitle;

    public final TextView choiceTitle;

    private ChoiceListBinding(View rootView,
            RecyclerView choiceRecyclerView, TextView choiceSubtitle,
            TextView choiceTitle) {
        this.rootView = rootView;
        this.choiceRecyclerView = choiceRecyclerView;
        this.choiceSubtitle = choiceSubtitle;
        this.choiceTitle = choiceTitle;
    }

    /**
     * The order of the lookups decides which id is reported. For example, if both choiceSubtitle
     * and choiceTitle are absent, the message names choiceSubtitle.
     */
    public static ChoiceListBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block while id still holds the id being
        // searched, and the code after the block reports that id.
        missingId: {
            id = R$id.choiceRecyclerView;
            RecyclerView choiceRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (choiceRecyclerView == null) {
                break missingId;
            }

            id = R$id.choiceSubtitle;
            TextView choiceSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (choiceSubtitle == null) {
                break missingId;
            }

            id = R$id.choiceTitle;
            TextView choiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (choiceTitle == null) {
                break missingId;
            }

            return new ChoiceListBinding(rootView, choiceRecyclerView, choiceSubtitle, choiceTitle);
        }
        // getResourceName turns the int id into its full resource name, so the message names the
        // view instead of giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ChoiceListBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A null parent is rejected before anything is inflated, because the layout's views must
        // be attached to a parent and then bound from it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // With a non-null root, LayoutInflater attaches the inflated views to parent instead of
        // returning a separate detached view.
        inflater.inflate(R.layout.view_choice_list, parent);
        return ChoiceListBinding.bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
