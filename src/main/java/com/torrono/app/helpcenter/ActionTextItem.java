package com.torrono.app.helpcenter;

import android.view.View;

import app.ui.binding.ButtonBinding;

import com.torrono.app.R;

import nz.p_2;

import xw.a_2;

final class ActionTextItem extends a_2 {
    private final int textResId;
    private mz.a_2 onClick;

    public ActionTextItem(int textResId) {
        this.textResId = textResId;
        // Starts with a no-op handler, so a click that comes before setOnClick has no effect and
        // never hits a null handler.
        this.onClick = ActionTextItemNoOp.INSTANCE;
    }

    public void bindText(final ButtonBinding binding, int position) {
        p_2.g(binding, "binding");
        binding.a().setText(this.textResId);
        // The listener reads onClick when the click happens, so a handler set after binding still
        // applies.
        binding.a().setOnClickListener(view -> handleClick(ActionTextItem.this, view));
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
    public void x(f4.a_2 bindingHolder, int i) {
        bindText((ButtonBinding) bindingHolder, i);
    }

    public final void setOnClick(mz.a_2 function0) {
        p_2.g(function0, "<set-?>");
        this.onClick = function0;
    }

    private static final void handleClick(ActionTextItem this$0, View view) {
        p_2.g(this$0, "this$0");
        this$0.onClick.invoke();
    }
}
