/*
 * Base for Groupie view-binding list items that carry an optional click callback, which stays null
 * until setOnClick is called; the id goes straight to BindableItem.
 */
package app.journal.events;

import kotlin.jvm.functions.Function0;

public abstract class ClickableListItem<T extends androidx.viewbinding.ViewBinding> extends com.xwray.groupie.viewbinding.BindableItem<T> {
    private Function0 onClick;

    public final Function0 getOnClick() {
        return this.onClick;
    }

    public final void setOnClick(Function0 onClick) {
        this.onClick = onClick;
    }

    public ClickableListItem(long delegateId) {
        super(delegateId);
    }
}
