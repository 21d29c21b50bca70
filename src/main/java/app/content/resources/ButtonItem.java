/*
 * Groupie list item that shows a single button from the button_view layout and forwards taps to an
 * optional no-argument callback. bind attaches a click listener to the button, and that listener
 * calls dispatchClick, which reads clickListener only at tap time, so setClickListener may be
 * called before or after binding.
 */
package app.content.resources;

import android.view.View;

import com.torrono.app.R;

import kotlin.jvm.functions.Function0;

import jvminternal.Intrinsics;

import app.ui.binding.ButtonViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

public final class ButtonItem extends BindableItem<ButtonViewBinding> {
    private Function0 clickListener;

    /**
     * Every ButtonItem gets stable id 1, so Groupie treats any two of them as the same row.
     */
    public ButtonItem() {
        super(1L);
    }

    @Override
    public void bind(final ButtonViewBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        viewBinding.button.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            public final void onClick(View it) {
                dispatchClick(ButtonItem.this, it);
            }
        });
    }

    @Override
    protected ButtonViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ButtonViewBinding binding = ButtonViewBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        return binding;
    }

    public final void setClickListener(Function0 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean equals(Object other) {
        // Any two ButtonItems are equal, so swapping the callback never counts as a content
        // change.
        return other instanceof ButtonItem;
    }

    @Override
    public int hashCode() {
        return ButtonItem.class.hashCode();
    }

    @Override
    public int getLayout() {
        return R.layout.button_view;
    }

    private static final void dispatchClick(ButtonItem this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0 listener = this$0.clickListener;
        // A tap with no callback set does nothing.
        if (listener != null) {
            listener.invoke();
        }

    }
}
