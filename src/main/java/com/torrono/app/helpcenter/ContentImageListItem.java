/*
 * Shows a list of ContentImage entries as a nested RecyclerView. On every bind it wraps each entry
 * in a ContentImageItem and hands them all to a newly created GroupAdapter. The list passed to the
 * constructor is stored as is, and the views are rebuilt from it on each bind.
 */
package com.torrono.app.helpcenter;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import app.ui.binding.RecyclerViewBinding;

import com.torrono.app.R;

import app.common.MarginItemDecoration;

import app.ui.extensions.ColorExtensionsKt;

import az.s_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nz.p_2;

import com.xwray.groupie.viewbinding.BindableItem;

final class ContentImageListItem extends BindableItem {
    private final List<ContentImage> images;

    public ContentImageListItem(List<ContentImage> images) {
        super();
        p_2.g(images, "images");
        this.images = images;
    }

    @Override
    protected RecyclerViewBinding C(View view) {
        p_2.g(view, "view");
        RecyclerViewBinding bind = RecyclerViewBinding.bind(view);
        p_2.f(bind, "bind(...)");
        return bind;
    }

    public void bindImages(RecyclerViewBinding binding, int position) {
        p_2.g(binding, "binding");

        com.xwray.groupie.GroupAdapter adapter = new com.xwray.groupie.GroupAdapter();

        int spacing = ColorExtensionsKt.dpToPixelSizeFromContext(16,  binding.getRoot().getContext());
        // The decoration is added only when the RecyclerView has none, so binding the same view
        // again does not stack margins. All five spacing arguments are 16 dp converted to pixels.
        if (binding.getRoot().getItemDecorationCount() == 0) {
            binding.getRoot().addItemDecoration(new MarginItemDecoration(spacing, spacing, spacing, spacing, spacing));
        }

        // A new adapter replaces any earlier one on each bind, so the nested list shows only this
        // item's images.
        binding.getRoot().setAdapter(adapter);
        Collection<ContentImageItem> items = new ArrayList<>(s_2.x(this.images, 10));
        for (ContentImage image : this.images) {
            items.add(new ContentImageItem(image));
        }
        adapter.j0(items);
    }

    @Override
    public int k() {
        return R.layout.recycler_view;
    }

    @Override
    public void x(ViewBinding bindingHolder, int i) {
        bindImages((RecyclerViewBinding) bindingHolder, i);
    }
}
