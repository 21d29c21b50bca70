/*
 * Groupie item that hosts a slider view showing a list of highlighted-content models and passes
 * the tapped model to an optional one-argument callback. On each bind the list is handed to the
 * slider and a ModelClickListener is installed. That listener looks up itemClickListener through
 * the getter at tap time, so the callback can be replaced after binding. Equality and hash use the
 * model list.
 */
package app.content.resources;

import android.view.View;

import java.util.List;

import com.torrono.app.R;

import kotlin.jvm.functions.Function1;

import jvminternal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.screen.state.ResourcesHighlightedContentState;

import app.ui.binding.ResourcesSpotlightSliderBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.Unit;

public final class ResourcesSpotlightSliderItem extends BindableItem<ResourcesSpotlightSliderBinding> {
    private final List models;
    private Function1 itemClickListener;

    public ResourcesSpotlightSliderItem(List models) {
        // Every slider gets stable id 0, so Groupie sees any two as the same row and uses equals
        // on the model lists to decide whether to rebind.
        super(0L);
        Intrinsics.checkNotNullParameter(models, "models");
        this.models = models;
    }

    @Override
    public void bind(final ResourcesSpotlightSliderBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        viewBinding.sliderView.submitModels(this.models);
        // Turns the slider's per-model click into a Function1. invoke casts its argument to
        // ResourcesHighlightedContentState, forwards it, and returns Unit.
        final class ModelClickListener extends Lambda implements Function1 {
            ModelClickListener() {
                super(1);
            }

            public final void onModelClick(ResourcesHighlightedContentState it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 listener = ResourcesSpotlightSliderItem.this.getItemClickListener();
                // Taps made before a callback is set are dropped.
                if (listener != null) {
                    listener.invoke(it);
                }

            }

            @Override
            public Object invoke(Object o) {
                onModelClick((ResourcesHighlightedContentState) o);
                return Unit.INSTANCE;
            }
        }
        viewBinding.sliderView.setOnClick((Function1) (new ModelClickListener()));
    }

    @Override
    protected ResourcesSpotlightSliderBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ResourcesSpotlightSliderBinding binding = ResourcesSpotlightSliderBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        return binding;
    }

    public final Function1 getItemClickListener() {
        return this.itemClickListener;
    }

    public final void setItemClickListener(Function1 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public boolean equals(Object other) {
        // The callback is left out, so only a different model list counts as new content.
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof ResourcesSpotlightSliderItem)) {
            result = false;
        } else if (!Intrinsics.areEqual(this.models, ((ResourcesSpotlightSliderItem)other).models)) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return this.models.hashCode();
    }

    @Override
    public String toString() {
        return "ResourcesSpotlightSliderItem(models=" + this.models + ')';
    }

    @Override
    public int getLayout() {
        return R.layout.resources_spotlight_slider;
    }
}
