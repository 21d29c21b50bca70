/*
 * Clickable row that inflates the content_with_include layout and forwards a tap on its root view
 * to an optional callback.
 */
package app.goal6;

import android.view.View;

import app.ui.binding.ContentWithIncludeBinding;

import com.torrono.app.R;

import nz.p_2;

import com.xwray.groupie.viewbinding.BindableItem;

public final class ActionButtonItem extends BindableItem {
    /**
     * Read at click time, so it can be set or changed after binding; while it is null, taps do
     * nothing.
     */
    private kotlin.jvm.functions.Function0 onClick;

    public final void setOnClick(kotlin.jvm.functions.Function0 function0) {
        this.onClick = function0;
    }

    @Override
    public int k() {
        return R.layout.content_with_include;
    }

    @Override
    protected ContentWithIncludeBinding C(View view) {
        p_2.g(view, "view");
        ContentWithIncludeBinding bind = ContentWithIncludeBinding.bind(view);
        p_2.f(bind, "bind(...)");
        return bind;
    }

    public void bindItem(ContentWithIncludeBinding contentWithIncludeBinding, int i) {
        p_2.g(contentWithIncludeBinding, "binding");
        contentWithIncludeBinding.getRoot().setOnClickListener(view -> handleClick(this, view));
    }

    @Override
    public void x(androidx.viewbinding.ViewBinding binding, int i) {
        bindItem((ContentWithIncludeBinding) binding, i);
    }

    /**
     * Reads the field when the tap happens rather than capturing it at bind time.
     */
    private static final void handleClick(ActionButtonItem actionButtonItem, View view) {
        kotlin.jvm.functions.Function0 function0 = actionButtonItem.onClick;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
