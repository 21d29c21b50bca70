package app.journal.events;

import mz.a_2;

public abstract class ClickableListItem extends xw.a_2 {
    /**
     * This is null until set. toItems assigns one to every item it builds.
     */
    private a_2 onClick;

    public final a_2 getOnClick() {
        return this.onClick;
    }

    public final void setOnClick(a_2 onClick) {
        this.onClick = onClick;
    }

    public ClickableListItem(long delegateId) {
        super(delegateId);
    }
}
