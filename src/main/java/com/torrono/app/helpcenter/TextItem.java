/*
 * Shows one line of text from a string resource in the single_text layout. The text is fixed at
 * construction and set again on every bind, and the item has no click handling.
 */
package com.torrono.app.helpcenter;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import app.ui.binding.SingleTextBinding;

import com.torrono.app.R;

import nz.p_2;

import com.xwray.groupie.viewbinding.BindableItem;

final class TextItem extends BindableItem {
    private final int textResId;

    public TextItem(int textResId) {
        this.textResId = textResId;
    }

    @Override
    protected SingleTextBinding C(View view) {
        p_2.g(view, "view");
        SingleTextBinding bind = SingleTextBinding.bind(view);
        p_2.f(bind, "bind(...)");
        return bind;
    }

    /**
     * setText(int) resolves textResId through the view's resources, so an id that is not a string
     * resource throws Resources.NotFoundException.
     */
    public void bindText(SingleTextBinding binding, int position) {
        p_2.g(binding, "binding");
        binding.text.setText(this.textResId);
    }

    @Override
    public int k() {
        return R.layout.single_text;
    }

    @Override
    public void x(ViewBinding bindingHolder, int i) {
        bindText((SingleTextBinding) bindingHolder, i);
    }
}
