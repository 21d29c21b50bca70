// Stand-in for Groupie's com.xwray.groupie.Section (library not served): a group of items shown together.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section implements Group, GroupDataObserver {

    private final List<Group> children = new ArrayList<>();
    private GroupDataObserver parentDataObserver;
    private Group header;

    public void add(Group group) {
        group.registerGroupDataObserver(this);
        children.add(group);
        // Reports one change for the whole section to the parent, whereas Groupie's Section
        // reports the range of items that were inserted.
        onChanged(this);
    }

    /** Puts these groups in place of the section's children. */
    public void update(Collection<? extends Group> groups) {
        // This removes the header from the shown children as well and reports one change for
        // everything. Groupie's Section keeps its header apart from the children, and it diffs the
        // old children against the new ones to report each change separately.
        children.clear();
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
            children.add(group);
        }
        onChanged(this);
    }

    /** The same as update: these groups take the place of the section's children. */
    public void replaceAll(Collection<? extends Group> groups) {
        update(groups);
    }

    public void clear() {
        children.clear();
        onChanged(this);
    }

    /** Shows the group first, before the section's other children, in place of an earlier header. */
    public void setHeader(Group group) {
        if (header != null) {
            children.remove(header);
        }
        header = group;
        group.registerGroupDataObserver(this);
        children.add(0, group);
        onChanged(this);
    }

    public void removeHeader() {
        if (header != null) {
            children.remove(header);
            header = null;
            onChanged(this);
        }
    }

    public void l(Group group) {
        add(group);
    }

    public void T(Collection<? extends Group> groups) {
        update(groups);
    }

    public void y() {
        clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group child : children) {
            count += child.getItemCount();
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        for (Group child : children) {
            if (position < child.getItemCount()) {
                return child.getItem(position);
            }
            position -= child.getItemCount();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        parentDataObserver = observer;
    }

    private int offsetOf(Group group) {
        int offset = 0;
        for (Group child : children) {
            if (child == group) {
                return offset;
            }
            offset += child.getItemCount();
        }
        return offset;
    }

    @Override
    public void onItemInserted(Group group, int position) {
        if (parentDataObserver != null) parentDataObserver.onItemInserted(this, offsetOf(group) + position);
    }

    @Override
    public void onItemRemoved(Group group, int position) {
        if (parentDataObserver != null) parentDataObserver.onItemRemoved(this, offsetOf(group) + position);
    }

    @Override
    public void onItemChanged(Group group, int position) {
        if (parentDataObserver != null) parentDataObserver.onItemChanged(this, offsetOf(group) + position);
    }

    @Override
    public void onItemChanged(Group group, int position, Object payload) {
        if (parentDataObserver != null) parentDataObserver.onItemChanged(this, offsetOf(group) + position, payload);
    }

    @Override
    public void onChanged(Group group) {
        if (parentDataObserver != null) parentDataObserver.onChanged(this);
    }
}
