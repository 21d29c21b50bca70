// Stand-in for Groupie's com.xwray.groupie.GroupDataObserver (library not served): told when a group's rows come and go.
package com.xwray.groupie;

public interface GroupDataObserver {

    void onItemInserted(Group group, int position);

    void onItemRemoved(Group group, int position);

    void onItemChanged(Group group, int position);

    /** The row changed in a way the payload tells. */
    default void onItemChanged(Group group, int position, Object payload) {
        onItemChanged(group, position);
    }

    /** The group's rows changed as a whole. */
    void onChanged(Group group);
}
