package com.torrono.app.common.presentation.view;

import com.xwray.groupie.GroupDataObserver;
import com.xwray.groupie.Item;

public abstract class ToggleableItem extends Item {
    private boolean enabled = true;

    /**
     * Reports 1 while enabled and 0 while not.
     */
    @Override
    public int getItemCount() {
        return this.enabled ? 1 : 0;
    }

    public final void setExpanded(boolean enabled) {
        boolean old = this.enabled;
        this.enabled = enabled;
        // Only a real change notifies: turning off calls onItemRemoved(this, 0), turning on calls
        // onItemInserted(this, 0).
        // Setting the same value again is silent.
        if (old && !enabled) {
            GroupDataObserver observer = this.parentDataObserver;
            if (observer != null) {
                observer.onItemRemoved(this, 0);
            }
        } else if (!old && enabled) {
            GroupDataObserver observer = this.parentDataObserver;
            if (observer != null) {
                observer.onItemInserted(this, 0);
            }
        }

    }
}
