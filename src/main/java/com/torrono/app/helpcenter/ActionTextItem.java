/*
 * Shows one button labelled from a string resource and runs a replaceable zero-argument callback
 * when it is tapped. The callback defaults to ActionTextItemNoOp, so taps do nothing until
 * setOnClick supplies another.
 */
package com.torrono.app.helpcenter;

import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import app.ui.binding.ButtonBinding;

import com.torrono.app.R;

import nz.p_2;

import com.xwray.groupie.viewbinding.BindableItem;

final class ActionTextItem extends BindableItem {
    private final int textResId;
    private Function0 onClick;

    public ActionTextItem(int textResId) {
        this.textResId = textResId;
        this.onClick = ActionTextItemNoOp.INSTANCE;
    }

    public void bindText(final ButtonBinding binding, int position) {
        p_2.g(binding, "binding");
        binding.getRoot().setText(this.textResId);
        // The lambda looks up onClick only when clicked, so a callback set after this bind still
        // applies.
        binding.getRoot().setOnClickListener(view -> handleClick(ActionTextItem.this, view));
    }

    @Override
    public int k() {
        return R.layout.button;
    }

    @Override
    protected ButtonBinding C(View view) {
        p_2.g(view, "view");
        ButtonBinding bind = ButtonBinding.bind(view);
        p_2.f(bind, "bind(...)");
        return bind;
    }

    @Override
    public void x(ViewBinding bindingHolder, int i) {
        bindText((ButtonBinding) bindingHolder, i);
    }

    public final void setOnClick(Function0 function0) {
        p_2.g(function0, "<set-?>");
        this.onClick = function0;
    }

    /**
     * The listener calls this with the owning item. It invokes the callback stored at click time,
     * not at bind time.
     */
    private static final void handleClick(ActionTextItem this$0, View view) {
        p_2.g(this$0, "this$0");
        this$0.onClick.invoke();
    }
}
