// Stand-in for Groupie's com.xwray.groupie.Item (library not served): one list item with its extras.
package com.xwray.groupie;

import java.util.HashMap;
import java.util.Map;

public abstract class Item<VH extends GroupieViewHolder> implements Group {

    private final Map<String, Object> extras = new HashMap<>();

    /** The list this item sits in; it hears of the item's rows coming and going. */
    protected GroupDataObserver parentDataObserver;

    /** One row, unless a subclass shows more or none. */
    public int getItemCount() {
        return 1;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}
