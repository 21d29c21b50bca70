// Stand-in for Groupie's com.xwray.groupie.GroupAdapter (library not served): a RecyclerView adapter over groups of items.
// P/Q/R/X/i0/j0 are the renamed names the code calls for add/addAll/clear/getSpanSizeLookup/setSpanCount/update.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {

    private final List<Group> groups = new ArrayList<>();
    private int spanCount = 1;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return getItem(position).getSpanSize(spanCount, position);
        }
    };

    public void add(Group group) {
        group.registerGroupDataObserver(this);
        groups.add(group);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends Group> newGroups) {
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
            groups.add(group);
        }
        notifyDataSetChanged();
    }

    /**
     * The removed group keeps this adapter as its observer here, while Groupie unregisters it.
     */
    public void remove(Group group) {
        groups.remove(group);
        notifyDataSetChanged();
    }

    public void clear() {
        groups.clear();
        notifyDataSetChanged();
    }

    /**
     * This replaces every group and rebinds the whole list, while Groupie's update diffs the old
     * and new items with DiffUtil and notifies only the changes.
     */
    public void update(Collection<? extends Group> newGroups) {
        groups.clear();
        addAll(newGroups);
    }

    public void P(Group group) {
        add(group);
    }

    public void Q(Collection<? extends Group> newGroups) {
        addAll(newGroups);
    }

    public void R() {
        clear();
    }

    public GridLayoutManager.SpanSizeLookup X() {
        return spanSizeLookup;
    }

    public void i0(int spanCount) {
        this.spanCount = spanCount;
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void j0(Collection<? extends Group> newGroups) {
        update(newGroups);
    }

    public Item getItem(int position) {
        for (Group group : groups) {
            if (position < group.getItemCount()) {
                return group.getItem(position);
            }
            position -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    public Item U(VH holder) {
        return holder.getItem();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    // The layout is the view type; the holder is made by the first item found with that layout.
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (int position = 0; position < getItemCount(); position++) {
            Item item = getItem(position);
            if (item.getLayout() == viewType) {
                return (VH) item.createViewHolder(view);
            }
        }
        return (VH) new GroupieViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position) {
        // Change payloads never reach the item here and no click listeners are set, while Groupie
        // hands both to the item's bind.
        Item item = getItem(position);
        holder.bind(item);
        item.bind(holder, position);
    }

    /**
     * A group not in the list gives the total row count here, where Groupie's getAdapterPosition
     * gives -1.
     */
    private int offsetOf(Group group) {
        int offset = 0;
        for (Group child : groups) {
            if (child == group) {
                return offset;
            }
            offset += child.getItemCount();
        }
        return offset;
    }

    @Override
    public void onItemInserted(Group group, int position) {
        notifyItemInserted(offsetOf(group) + position);
    }

    @Override
    public void onItemRemoved(Group group, int position) {
        notifyItemRemoved(offsetOf(group) + position);
    }

    @Override
    public void onItemChanged(Group group, int position) {
        notifyItemChanged(offsetOf(group) + position);
    }

    @Override
    public void onItemChanged(Group group, int position, Object payload) {
        notifyItemChanged(offsetOf(group) + position, payload);
    }

    @Override
    public void onChanged(Group group) {
        notifyDataSetChanged();
    }
}
