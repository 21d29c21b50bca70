// Stand-in for Groupie's com.xwray.groupie.Item (library not served): one list item with its extras.
package com.xwray.groupie;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public abstract class Item<VH extends GroupieViewHolder> implements Group {

    private static long nextId = -1;

    private final Map<String, Object> extras = new HashMap<>();
    private final long id;

    /** The list this item sits in; it hears of the item's rows coming and going. */
    protected GroupDataObserver parentDataObserver;

    public Item() {
        this(nextId--);
    }

    public Item(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /** The layout this item inflates; it is also its view type. */
    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    /** Spans this item takes in a grid; all of them unless a subclass says less. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    /** One row, unless a subclass shows more or none. */
    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        return this;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        parentDataObserver = observer;
    }

    /** Asks the list to bind this item's row again. */
    public void notifyChanged() {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, 0);
        }
    }

    /** Asks the list to bind this item's row again with the payload. */
    public void notifyChanged(Object payload) {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, 0, payload);
        }
    }

    /** What the row is handed when newItem replaces this item in place; no payload by default. */
    public Object getChangePayload(Item newItem) {
        return null;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}
