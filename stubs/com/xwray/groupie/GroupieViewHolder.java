// Stand-in for Groupie's com.xwray.groupie.GroupieViewHolder (library not served): the view holder an Item binds.
package com.xwray.groupie;

import android.view.View;

import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    private Item item;

    // Groupie binds the holder to its item; the holder's extras are that item's.
    void bind(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public Map<String, Object> getExtras() {
        return item != null ? item.getExtras() : null;
    }

    public Map<String, Object> V() {
        return getExtras();
    }
}
