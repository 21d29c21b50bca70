// Stand-in for Groupie's com.xwray.groupie.viewbinding.BindableItem (library not served): an item that binds a ViewBinding.
// The code names its members both ways: getLayout/k, initializeViewBinding/C, bind/x, getSpanSize/l, notifyChanged/s.
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;

public abstract class BindableItem<T extends ViewBinding> extends Item<com.xwray.groupie.GroupieViewHolder> {

    public BindableItem() {
        super();
    }

    public BindableItem(long id) {
        super(id);
    }

    /**
     * getLayout and k call each other here, as do initializeViewBinding and C and the two bind
     * forms. Groupie leaves these abstract, so a subclass here must override one of each pair.
     */
    @Override
    public int getLayout() {
        return k();
    }

    public int k() {
        return getLayout();
    }

    protected T initializeViewBinding(View view) {
        return C(view);
    }

    protected T C(View view) {
        return initializeViewBinding(view);
    }

    public void bind(T binding, int position) {
        x(binding, position);
    }

    public void x(T binding, int position) {
        bind(binding, position);
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        return l(spanCount, position);
    }

    public int l(int spanCount, int position) {
        return spanCount;
    }

    public void s() {
        notifyChanged();
    }

    @Override
    public com.xwray.groupie.GroupieViewHolder createViewHolder(View itemView) {
        return new GroupieViewHolder<>(initializeViewBinding(itemView));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(com.xwray.groupie.GroupieViewHolder viewHolder, int position) {
        bind(((GroupieViewHolder<T>) viewHolder).binding, position);
    }
}
