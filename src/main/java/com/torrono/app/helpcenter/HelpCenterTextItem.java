/*
 * Shows one Markdown string resource as a Groupie list item. The constructor builds a Markwon
 * renderer whose link handler is UnsupportedUrlHandler. x forwards each bind to bindText, which
 * looks up the string and renders it into the root of the single_text_view layout.
 */
package com.torrono.app.helpcenter;

import android.content.Context;
import android.view.View;

import app.content.ui.RichTextFactory;

import app.ui.binding.SingleTextViewBinding;

import com.torrono.app.R;

import androidx.viewbinding.ViewBinding;

import nz.Intrinsics;

import com.xwray.groupie.viewbinding.BindableItem;

final class HelpCenterTextItem extends BindableItem {
    private final io.noties.markwon.Markwon clickSubject;
    private final int textResId;

    public HelpCenterTextItem(Context context, int textResId) {
        Intrinsics.g(context, "context");
        this.textResId = textResId;
        this.clickSubject = RichTextFactory.createRichTextView(context, UnsupportedUrlHandler.INSTANCE);
    }

    public void bindText(SingleTextViewBinding binding, int position) {
        Intrinsics.g(binding, "binding");
        // The text is looked up at every bind from the bound view's resources, not from the
        // constructor's context. setMarkdown takes a TextView, so the layout's root view must be
        // one.
        this.clickSubject.setMarkdown(binding.getRoot(), binding.getRoot().getResources().getString(this.textResId));
    }

    @Override
    protected SingleTextViewBinding C(View view) {
        Intrinsics.g(view, "view");
        SingleTextViewBinding bind = SingleTextViewBinding.bind(view);
        Intrinsics.f(bind, "bind(...)");
        return bind;
    }

    @Override
    public int k() {
        return R.layout.single_text_view;
    }

    @Override
    public void x(ViewBinding binding, int position) {
        bindText((SingleTextViewBinding) binding, position);
    }
}
