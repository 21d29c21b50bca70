/*
 * Groupie item that shows a ResourcesHighlightedContentState in a SuggestionCardView. The state's
 * note goes in as a Description suggestion type, and the nested card supplies the title, type,
 * image and lock state. Identity, equality and hash all come from the whole model. Taps go through
 * dispatchClick to an optional callback that is read at tap time.
 */
package app.content.resources;

import android.view.View;

import com.torrono.app.R;
import com.torrono.app.content.refactor.suggestion.SuggestionCardView;
import com.torrono.app.content.refactor.suggestion.SuggestionType;

import kotlin.jvm.functions.Function0;

import jvminternal.Intrinsics;

import app.screen.state.ResourcesHighlightedContentState;

import app.ui.binding.SuggestionCardBinding;

import com.xwray.groupie.viewbinding.BindableItem;

public final class ResourcesHighlightedContentItem extends BindableItem<SuggestionCardBinding> {
    private final ResourcesHighlightedContentState model;
    private Function0 clickListener;

    public ResourcesHighlightedContentItem(ResourcesHighlightedContentState model) {
        // The stable id is the hash of the whole model, so any change to the note or the card
        // gives a new id. Groupie then treats it as removing one row and inserting another rather
        // than updating in place.
        super((long)model.hashCode());
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    @Override
    public void bind(final SuggestionCardBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // The root view of this binding is the SuggestionCardView itself, so every setter and the
        // click listener act on the whole card.
        final SuggestionCardView cardView = viewBinding.getRoot();
        cardView.setType((SuggestionType)(new SuggestionType.Description(this.model.getNote())));
        cardView.setContentTitle(this.model.getCard().getTitle());
        cardView.setContentType(this.model.getCard().getType());
        cardView.setContentImage(this.model.getCard().getImageUrl());
        cardView.setIsLocked(this.model.getCard().isLocked());
        // Set on each bind so a recycled card reports taps to the item now bound to it.
        cardView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                ResourcesHighlightedContentItem.dispatchClick(ResourcesHighlightedContentItem.this, it);
            }
        }));
    }

    @Override
    protected SuggestionCardBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SuggestionCardBinding binding = SuggestionCardBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        return binding;
    }

    public final void setClickListener(Function0 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof ResourcesHighlightedContentItem)) {
            result = false;
        } else if (!Intrinsics.areEqual(this.model, ((ResourcesHighlightedContentItem)other).model)) {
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
        return "ResourcesHighlightedContentItem(model=" + this.model + ')';
    }

    @Override
    public int getLayout() {
        return R.layout.suggestion_card;
    }

    private static final void dispatchClick(ResourcesHighlightedContentItem this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0 listener = this$0.clickListener;
        // A tap with no callback set is ignored.
        if (listener != null) {
            listener.invoke();
        }

    }
}
