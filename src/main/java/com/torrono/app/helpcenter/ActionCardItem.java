/*
 * Renders a tappable card with a required main text, an optional second line and an optional icon,
 * and runs a replaceable callback when the card's root view is tapped. The callback starts as the
 * shared do-nothing ActionCardItemNoOp, so taps have no effect until setOnClick is called. The
 * click listener reads the onClick field only at tap time, so a callback swapped in after binding
 * takes effect without binding again.
 */
package com.torrono.app.helpcenter;

import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import app.ui.binding.CardBinding;

import com.torrono.app.R;

import nz.p_2;

import com.xwray.groupie.viewbinding.BindableItem;

final class ActionCardItem extends BindableItem {
    private final int textResId;
    private final Integer subtitleResId;
    private final Integer iconResId;
    private Function0 onClick;

    public ActionCardItem(int textResId, Integer subtitleResId, Integer iconResId) {
        this.textResId = textResId;
        this.subtitleResId = subtitleResId;
        this.iconResId = iconResId;
        this.onClick = ActionCardItemNoOp.INSTANCE;
    }

    public void bindCard(final CardBinding binding, int position) {
        p_2.g(binding, "binding");
        binding.getRoot().setOnClickListener(view -> handleClick(ActionCardItem.this, view));
        binding.secondaryText.setText(this.textResId);
        // A null subtitle sets titleText to an empty string, so the view never keeps text from an
        // earlier bind.
        if (this.subtitleResId == null) {
            binding.titleText.setText("");
        } else {
            binding.titleText.setText(this.subtitleResId.intValue());
        }

        // With no icon the view is GONE and gives up its space. Otherwise it is made VISIBLE
        // again, because an earlier bind may have hidden it.
        if (this.iconResId == null) {
            binding.secondaryIcon.setVisibility(View.GONE);
        } else {
            binding.secondaryIcon.setVisibility(View.VISIBLE);
            binding.secondaryIcon.setImageResource(this.iconResId);
        }
    }

    @Override
    public int k() {
        return R.layout.card;
    }

    @Override
    protected CardBinding C(View view) {
        p_2.g(view, "view");
        CardBinding bind = CardBinding.bind(view);
        p_2.f(bind, "bind(...)");
        return bind;
    }

    @Override
    public void x(ViewBinding bindingHolder, int i) {
        bindCard((CardBinding) bindingHolder, i);
    }

    public final void setOnClick(Function0 function0) {
        p_2.g(function0, "<set-?>");
        this.onClick = function0;
    }

    /**
     * The listener calls this with the owning item. It runs whatever callback the item holds at
     * that moment.
     */
    private static final void handleClick(ActionCardItem this$0, View view) {
        p_2.g(this$0, "this$0");
        this$0.onClick.invoke();
    }
}
