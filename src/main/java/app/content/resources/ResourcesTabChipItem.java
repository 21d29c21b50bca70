/*
 * Groupie item that renders one ResourcesTabState as a chip and forwards taps to an optional
 * no-argument callback. All drawing is handed to the chip view's own bind. The tab id is the
 * stable id, while equality compares the full state, so a tab whose other fields change keeps its
 * row but is rebound.
 */
package app.content.resources;

import android.view.View;

import com.torrono.app.R;

import kotlin.jvm.functions.Function0;

import jvminternal.Intrinsics;

import app.screen.state.ResourcesTabState;

import app.ui.binding.ResourcesTabChipBinding;

import com.xwray.groupie.viewbinding.BindableItem;

public final class ResourcesTabChipItem extends BindableItem<ResourcesTabChipBinding> {
    private final ResourcesTabState model;
    private Function0 clickListener;

    public ResourcesTabChipItem(ResourcesTabState model) {
        super(model.getTabId());
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    @Override
    public void bind(final ResourcesTabChipBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // The whole state is passed to the chip, which decides how to display it.
        viewBinding.chipView.bind(this.model);
        // Reinstalled on every bind so a recycled chip reports taps to the tab it now shows; the
        // callback itself is read only at tap time in dispatchClick.
        viewBinding.chipView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                ResourcesTabChipItem.dispatchClick(ResourcesTabChipItem.this, it);
            }
        }));
    }

    @Override
    protected ResourcesTabChipBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ResourcesTabChipBinding binding = ResourcesTabChipBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        return binding;
    }

    public final void setClickListener(Function0 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean equals(Object other) {
        // Equality ignores clickListener, so replacing the callback alone does not cause a rebind.
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof ResourcesTabChipItem)) {
            result = false;
        } else if (!Intrinsics.areEqual(this.model, ((ResourcesTabChipItem)other).model)) {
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
        return "ResourcesTabChipItem(model=" + this.model + ')';
    }

    @Override
    public int getLayout() {
        return R.layout.resources_tab_chip;
    }

    private static final void dispatchClick(ResourcesTabChipItem this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0 listener = this$0.clickListener;
        // Nothing happens when no callback has been set.
        if (listener != null) {
            listener.invoke();
        }

    }
}
