/*
 * Groupie item that shows a section title, given as a TextOrResId, in the text_view layout via
 * ResourceTextKt.setText. It has no click handling. The title alone decides the stable id,
 * equality and hash, so two headers with equal titles are treated as the same row with the same
 * content.
 */
package app.content.resources;

import android.view.View;
import android.widget.TextView;

import com.torrono.app.R;

import app.common.ResourceTextKt;
import app.common.TextOrResId;

import jvminternal.Intrinsics;

import app.ui.binding.TextViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

public final class ResourcesSectionHeaderItem extends BindableItem<TextViewBinding> {
    private final TextOrResId title;

    public ResourcesSectionHeaderItem(TextOrResId title) {
        // Headers with equal titles get the same stable id. A changed title gives a new id, so
        // Groupie replaces the row instead of updating it.
        super((long)title.hashCode());
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public void bind(TextViewBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        TextView titleView = viewBinding.textView;
        Intrinsics.checkNotNullExpressionValue(titleView, "titleView");
        // ResourceTextKt.setText takes the TextOrResId as it is, so this item never needs to
        // resolve the text or resource itself.
        ResourceTextKt.setText(titleView, this.title);
    }

    @Override
    protected TextViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextViewBinding binding = TextViewBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        return binding;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof ResourcesSectionHeaderItem)) {
            // Comparison is on the title only, which matches hashCode.
            result = false;
        } else if (!Intrinsics.areEqual(this.title, ((ResourcesSectionHeaderItem)other).title)) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return "ResourcesSectionHeaderItem(title=" + this.title + ')';
    }

    @Override
    public int getLayout() {
        return R.layout.text_view;
    }
}
