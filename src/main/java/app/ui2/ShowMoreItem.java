/*
 * Provides a grid list row, bound through a text view binding, that runs a replaceable click
 * action. Binding attaches a click listener to the row's root view. A click gives haptic feedback
 * and then calls whatever action was last set. That action does nothing until setOnShowMoreClick
 * replaces it.
 */
package app.ui2;

import android.view.View;

import app.viewbinding2.TextViewBinding;

import com.torrono.design.R;

import kotlin.jvm.functions.Function0;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.Unit;

public final class ShowMoreItem extends BindableItem<TextViewBinding> {
    /**
     * Starts as the shared empty action, so a click before setOnShowMoreClick does nothing.
     */
    private Function0<Unit> onShowMoreClick = EmptyAction.INSTANCE;

    @Override
    public int k() {
        return R.layout.item_grid_picker_show_more;
    }

    @Override
    public int l(int spanCount, int position) {
        // Returns 3 for every span count and position.
        return 3;
    }

    public final void setOnShowMoreClick(Function0<Unit> function0) {
        Intrinsics.g(function0, "<set-?>");
        this.onShowMoreClick = function0;
    }

    @Override
    protected TextViewBinding C(View view) {
        Intrinsics.g(view, "view");
        TextViewBinding bind = TextViewBinding.bind(view);
        Intrinsics.f(bind, "bind(...)");
        return bind;
    }

    @Override
    public void x(TextViewBinding binding, int position) {
        Intrinsics.g(binding, "binding");
        // The listener reads onShowMoreClick when the click happens, so an action set after
        // binding still takes effect.
        binding.getRoot().setOnClickListener(view -> ShowMoreItem.bindItem$lambda$0(binding, this, view));
    }

    private static final void bindItem$lambda$0(TextViewBinding binding, ShowMoreItem this$0, View view) {
        Intrinsics.g(binding, "$binding");
        Intrinsics.g(this$0, "this$0");
        // Feedback comes before the action, so it plays even if the action throws.
        binding.getRoot().performHapticFeedback(0);
        this$0.onShowMoreClick.invoke();
    }

    /**
     * The shared default action: invoking it runs an empty body and returns Unit.
     */
    static final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
        public static final EmptyAction INSTANCE = new EmptyAction();

        EmptyAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            run();
            return Unit.INSTANCE;
        }

        public final void run() {
        }
    }
}
