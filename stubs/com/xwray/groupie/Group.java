// Stand-in for Groupie's com.xwray.groupie.Group (library not served): a list entry that is one item or a section of items.
package com.xwray.groupie;

public interface Group {

    int getItemCount();

    /** The item at a position counted over this group's rows. */
    Item getItem(int position);

    void registerGroupDataObserver(GroupDataObserver observer);
}
