/*
 * Groupie grid item that renders a ResourcesCardState as a card with a thumbnail, a title, a type
 * subtitle and a badge shown only for locked content. The state is fixed at construction and
 * drives both the stable id and equality. The click callback is a separate mutable field that is
 * read only when the card is tapped. bind sets up the views and the root click listener on every
 * bind, so a recycled view always reports taps to the item it currently shows.
 */
package app.content.resources;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import com.torrono.app.R;

import app.common.ResourceTextKt;

import app.image2.ImageViewExtensionsKt;

import kotlin.jvm.functions.Function0;

import jvminternal.Intrinsics;

import app.screen.state.ResourcesCardState;

import app.ui.binding.CardItemBinding;

import com.xwray.groupie.viewbinding.BindableItem;

public final class ResourcesCardItem extends BindableItem<CardItemBinding> {
    private final ResourcesCardState model;
    private Function0 clickListener;

    public ResourcesCardItem(ResourcesCardState model) {
        // The stable id is the hash of the model's id, so the same resource keeps its row across
        // updates even when its other fields change; equals then decides whether the row is
        // redrawn.
        super((long)model.getId().hashCode());
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    @Override
    public void bind(final CardItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        ImageView image = viewBinding.thumbnailView;
        Intrinsics.checkNotNullExpressionValue(image, "image");
        String imageUrl = this.model.getImageUrl();
        // A null image URL is replaced before loading, so loadUrl always receives a string.
        if (imageUrl == null) {
            imageUrl = "";
        }

        // mask 4 leaves the last argument at its default
        ImageViewExtensionsKt.loadUrl$default(image, imageUrl, Color.argb(200, 0, 0, 0), (List)null, 4, null);
        TextView textView = viewBinding.titleView;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        ResourceTextKt.setText(textView, this.model.getTitle());
        textView = viewBinding.subtitleView;
        Intrinsics.checkNotNullExpressionValue(textView, "type");
        ResourceTextKt.setText(textView, this.model.getType());
        // GONE rather than INVISIBLE means an unlocked card leaves no space for the badge. The
        // else branch is needed because a recycled view may still show the badge from a locked
        // card.
        if (this.model.isLocked()) {
            viewBinding.badgeView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.badgeView.setVisibility(View.GONE);
        }

        if (this.model.isLocked()) {
            viewBinding.badgeView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.badgeView.setVisibility(View.GONE);
        }

        viewBinding.getRoot().setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                dispatchClick(ResourcesCardItem.this, it);
            }
        }));
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Each card fills one grid column whatever spanCount is; with a span count of 2, two cards
        // sit side by side.
        return 1;
    }

    @Override
    protected CardItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CardItemBinding binding = CardItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        return binding;
    }

    public final void setClickListener(Function0 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        // Equality covers only the model and not clickListener, which matches hashCode.
        if (this == other) {
            result = true;
        } else if (!(other instanceof ResourcesCardItem)) {
            result = false;
        } else if (!Intrinsics.areEqual(this.model, ((ResourcesCardItem)other).model)) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public String toString() {
        return "ResourcesCardItem(model=" + this.model + ')';
    }

    @Override
    public int getLayout() {
        return R.layout.card_item;
    }

    private static final void dispatchClick(ResourcesCardItem this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0 listener = this$0.clickListener;
        // A tap with no callback set is ignored.
        if (listener != null) {
            listener.invoke();
        }

    }
}
