package com.torrono.app.common.presentation.view;

import ww.f_2;

public abstract class ToggleableItem extends ww.j_2 {
    private boolean enabled = true;

    /**
     * Reports 1 while enabled and 0 while not.
     */
    @Override
    public int a() {
        return this.enabled ? 1 : 0;
    }

    public final void setExpanded(boolean enabled) {
        boolean old = this.enabled;
        this.enabled = enabled;
        // Only a real change notifies: turning off calls c(this, 0), turning on calls h(this, 0).
        // Setting the same value again is silent.
        if (old && !enabled) {
            f_2 observer = this.a_5;
            if (observer != null) {
                observer.c(this, 0);
            }
        } else if (!old && enabled) {
            f_2 observer = this.a_5;
            if (observer != null) {
                observer.h(this, 0);
            }
        }

    }
}
