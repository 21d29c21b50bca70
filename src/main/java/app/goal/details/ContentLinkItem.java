/*
 * Shows one content entry as a clickable link card in a Groupie list. The card has the entry's
 * title, an optional image loaded with Glide, and a click that runs a callback which may be
 * absent. C wraps the inflated view in a LinkCardBinding, and x casts the generic binding and
 * hands it to bindContent. k names the card layout. Equality and hash come only from the model, so
 * the click callback never affects whether two items match.
 */
package app.goal.details;

import android.view.View;
import android.widget.TextView;

import app.goal5.ListItem;
import app.viewbinding.LinkCardBinding;

import com.torrono.goal.R;

import nz.p_2;

public final class ContentLinkItem extends com.xwray.groupie.viewbinding.BindableItem {
    private kotlin.jvm.functions.Function0 onClick;
    private final ListItem.Content model;

    public ContentLinkItem(ListItem.Content model) {
        // The model's id becomes the item's id in the base item.
        super(model.getId());
        p_2.g(model, "model");
        this.model = model;
    }

    private static final void bindContent$lambda$0(ContentLinkItem contentLinkItem, View view) {
        p_2.g(contentLinkItem, "this$0");
        // The callback is read when the click happens, not at bind time, so a setOnClick made
        // after binding still takes effect; with no callback set, the click does nothing.
        kotlin.jvm.functions.Function0 function0 = contentLinkItem.onClick;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public void bindContent(LinkCardBinding linkCardBinding, int position) {
        p_2.g(linkCardBinding, "binding");
        TextView textView = linkCardBinding.linkTitle;
        String title = this.model.getTitle();
        if (title == null) {
            title = "";
        }
        textView.setText(title);
        // Shown only when there is an image URL to load.
        linkCardBinding.linkImage.setVisibility(this.model.getImageUrl() != null ? 0 : 8);
        if (this.model.getImageUrl() != null) {
            com.bumptech.glide.Glide.with(linkCardBinding.getRoot().getContext()).load(this.model.getImageUrl()).into(linkCardBinding.linkImage);
        } else {
            // Clearing matters for recycled views: it cancels any load still running for a
            // previous item and removes its image from the card.
            com.bumptech.glide.Glide.with(linkCardBinding.getRoot().getContext()).clear(linkCardBinding.linkImage);
        }
        // The listener is set again on every bind, so a recycled view always points at the item it
        // is bound to now.
        linkCardBinding.getRoot().setOnClickListener(view -> bindContent$lambda$0(this, view));
    }

    @Override
    protected LinkCardBinding C(View view) {
        p_2.g(view, "view");
        LinkCardBinding bind = LinkCardBinding.bind(view);
        p_2.f(bind, "bind(...)");
        return bind;
    }

    public final void setOnClick(kotlin.jvm.functions.Function0 function0) {
        this.onClick = function0;
    }

    /**
     * onClick is left out, so items with equal models are equal even when their callbacks differ.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentLinkItem)) {
            return false;
        }
        return p_2.b(this.model, ((ContentLinkItem) other).model);
    }

    public int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public int k() {
        return R.layout.task_details_item_link_content;
    }

    public String toString() {
        ListItem.Content content = this.model;
        return "ContentLinkItem(model=" + content + ")";
    }

    @Override
    public void x(androidx.viewbinding.ViewBinding binding, int position) {
        bindContent((LinkCardBinding) binding, position);
    }
}
