/*
 * Binds the view_generic_content_screen layout, which is inflated straight into a required parent.
 * inflate adds the layout's contents to the parent and binds that parent, so getRoot returns the
 * parent itself, not a newly created view.
 */
package app.view.rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class GenericContentScreenBinding implements ViewBinding {
    private final View root;
    public final ConstraintLayout constraintLayout;

    private GenericContentScreenBinding(View root, ConstraintLayout constraintLayout) {
        this.root = root;
        this.constraintLayout = constraintLayout;
    }

    public static GenericContentScreenBinding bind(View view) {
        int id = R.id.constraintLayout;
        // The lookup searches the view's children, so the constraint layout must sit inside the
        // given view, not be that view.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new GenericContentScreenBinding(view, constraintLayout);
    }

    public static GenericContentScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is checked before inflating because the layout is attached to it and then
        // bound through it; a null parent fails with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_generic_content_screen, parent);
        // The parent, now holding the inflated content, is passed to bind instead of the inflated
        // view.
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
