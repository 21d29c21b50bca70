// Stand-in for Groupie's com.xwray.groupie.GroupieViewHolder (library not served): the view holder an Item binds.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }
}
