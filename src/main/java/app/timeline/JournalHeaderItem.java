/*
 * Groupie list row that shows one description string in the goal journey header layout. k returns
 * that layout's id, C wraps a view of it in a DescriptionTitleBinding, and x casts the binding
 * back and sets the text. Equality and hash depend only on the description.
 */
package app.timeline;

import android.view.View;

import com.torrono.journal.R;

import androidx.viewbinding.ViewBinding;

import nz.Intrinsics;

import viewbinding.DescriptionTitleBinding;

import com.xwray.groupie.viewbinding.BindableItem;

public final class JournalHeaderItem extends BindableItem {
    private final String description;

    public JournalHeaderItem(String description) {
        // the description's hash serves as the item id
        super(description.hashCode());
        Intrinsics.g(description, "description");
        this.description = description;
    }

    public void bindDescription(DescriptionTitleBinding viewBinding, int position) {
        Intrinsics.g(viewBinding, "viewBinding");
        viewBinding.descriptionView.setText(this.description);
    }

    @Override
    protected DescriptionTitleBinding C(View view) {
        Intrinsics.g(view, "view");
        DescriptionTitleBinding bind = DescriptionTitleBinding.bind(view);
        Intrinsics.f(bind, "bind(...)");
        return bind;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JournalHeaderItem)) {
            return false;
        }
        if (!Intrinsics.b(this.description, ((JournalHeaderItem) other).description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.description.hashCode();
    }

    @Override
    public int k() {
        return R.layout.item_goal_journey_header;
    }

    @Override
    public String toString() {
        return "JournalHeaderItem(description=" + this.description + ")";
    }

    @Override
    public void x(ViewBinding viewBinding, int position) {
        // The cast assumes the binding came from C; a binding of any other type fails with
        // ClassCastException.
        bindDescription((DescriptionTitleBinding) viewBinding, position);
    }
}
