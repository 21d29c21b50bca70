/*
 * A checklist row that inflates item_checklist_add_child and runs a replaceable callback when its
 * item view is tapped. The callback starts as a shared no-op, and setOnClick swaps it. x() casts
 * the generic binding and passes it to bind(). C() creates the typed binding from an inflated
 * view.
 */
package checklist;

import android.view.View;

import com.torrono.goal.R;

import app.viewbinding.ChecklistAddChildItemBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.viewbinding.BindableItem;

public final class ChecklistAddChildItem extends BindableItem {

    /**
     * The click handler reads this field when the click happens, not at bind time, so a handler
     * set after binding still runs.
     */
    private Function0 onClick = ChecklistAddChildNoOp.INSTANCE;

    @Override
    public int k() {
        return ((R.layout.item_checklist_add_child));
    }

    public void bind(ChecklistAddChildItemBinding binding, int position) {

        binding.item.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                handleClick(ChecklistAddChildItem.this, it);
            }
        });
    }


    @Override
    protected ChecklistAddChildItemBinding C(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Object viewBinding = ChecklistAddChildItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "bind(...)");
        return (ChecklistAddChildItemBinding) viewBinding;
    }

    public final void setOnClick(Function0 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "<set-?>");
        this.onClick = onClick;
    }

    private static final void handleClick(ChecklistAddChildItem self, View it) {
        Intrinsics.checkNotNullParameter(self, "this$0");
        self.onClick.invoke();

    }

    @Override
    public void x(androidx.viewbinding.ViewBinding binding, int position) {
        // The cast throws ClassCastException if a binding of another type is passed.
        bind((ChecklistAddChildItemBinding) binding, position);
    }
}
