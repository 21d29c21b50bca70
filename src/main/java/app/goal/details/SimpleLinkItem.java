/*
 * Shows one simple entry as a clickable title row in a Groupie list. The row's text is a string
 * resource picked from the model's action, and a click runs an optional callback. C wraps the
 * inflated view in a LinkTitleBinding, and x casts the generic binding and hands it to
 * bindContent. k names the row layout. Equality and hash come only from the model, so the click
 * callback never changes whether two items match.
 */
package app.goal.details;

import android.view.View;
import android.widget.TextView;

import app.goal5.ListItem;
import app.viewbinding.LinkTitleBinding;

import com.torrono.goal.R;

import kotlin.NoWhenBranchMatchedException;

import nz.p_2;

public final class SimpleLinkItem extends com.xwray.groupie.viewbinding.BindableItem {
    private kotlin.jvm.functions.Function0 onClick;
    private final ListItem.Simple model;

    public SimpleLinkItem(ListItem.Simple model) {
        // The model's id becomes the item's id in the base item.
        super(model.getId());
        p_2.g(model, "model");
        this.model = model;
    }

    private static final void bindContent$lambda$0(SimpleLinkItem simpleLinkItem, View view) {
        p_2.g(simpleLinkItem, "this$0");
        // The callback is read when the click happens, so a setOnClick made after binding still
        // counts; with no callback set, the click does nothing.
        kotlin.jvm.functions.Function0 function0 = simpleLinkItem.onClick;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public void bindContent(LinkTitleBinding linkTitleBinding, int position) {
        p_2.g(linkTitleBinding, "binding");
        TextView textView = linkTitleBinding.title;
        String string;
        // Each action maps to one string. Any action without a case here reaches the default and
        // throws NoWhenBranchMatchedException, so a new action value needs its own case. A null
        // action makes the enum switch throw NullPointerException.
        switch (this.model.getAction()) {
            case CREATE_GOAL:
                string = linkTitleBinding.getRoot().getResources().getString(R.string.action_set_goal);
                break;
            case CREATE_MOOD_ASSESSMENT:
                string = linkTitleBinding.getRoot().getResources().getString(R.string.core_action_rate_mood);
                break;
            case CREATE_LIFE_ASSESSMENT:
                string = linkTitleBinding.getRoot().getResources().getString(R.string.action_assess_life);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView.setText(string);
        // The listener is set again on every bind, so a recycled row always points at the item it
        // is bound to now.
        linkTitleBinding.getRoot().setOnClickListener(view -> bindContent$lambda$0(this, view));
    }

    @Override
    protected LinkTitleBinding C(View view) {
        p_2.g(view, "view");
        LinkTitleBinding bind = LinkTitleBinding.bind(view);
        p_2.f(bind, "bind(...)");
        return bind;
    }

    public final void setOnClick(kotlin.jvm.functions.Function0 function0) {
        this.onClick = function0;
    }

    /**
     * onClick is left out, so items with equal models are equal whatever their callbacks are.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleLinkItem)) {
            return false;
        }
        return p_2.b(this.model, ((SimpleLinkItem) other).model);
    }

    public int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public int k() {
        return R.layout.task_details_item_link_simple;
    }

    public String toString() {
        ListItem.Simple simple = this.model;
        return "SimpleLinkItem(model=" + simple + ")";
    }

    @Override
    public void x(androidx.viewbinding.ViewBinding binding, int position) {
        bindContent((LinkTitleBinding) binding, position);
    }
}
