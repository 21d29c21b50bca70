/*
 * Immutable value for one selectable focus item: a title, an icon resource, a background color and
 * an enabled flag. equals and hashCode cover all four fields, so two models built from the same
 * data compare equal.
 */
package app.focus2;

import java.util.Objects;

public final class FocusItemModel {
    /**
     * Null is allowed; FocusItemView hides its title text when this is null.
     */
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String title;
    private final int iconResourceId;
    private final int backgroundColor;
    private final boolean isEnabled;
    
    public FocusItemModel(@org.jetbrains.annotations.Nullable()
    java.lang.String title, int iconResourceId, int backgroundColor, boolean isEnabled) {
        super();
        this.title = title;
        this.iconResourceId = iconResourceId;
        this.backgroundColor = backgroundColor;
        this.isEnabled = isEnabled;
    }
    
    public final int getIconResourceId() {
        return iconResourceId;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getTitle() {
        return title;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // Fields are compared in the order title, icon, color, enabled. The title uses
        // Objects.equals, so two null titles match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusItemModel)) {
            return false;
        }
        FocusItemModel model = (FocusItemModel) other;
        if (!Objects.equals(title, model.title)) {
            return false;
        }
        if (iconResourceId != model.iconResourceId) {
            return false;
        }
        if (backgroundColor != model.backgroundColor) {
            return false;
        }
        return isEnabled == model.isEnabled;
    }
    
    @java.lang.Override()
    public int hashCode() {
        String title = this.title;
        // Standard combination with multiplier 31, where a null title counts as 0. Example: null
        // title, icon 1, color 2 and enabled true give ((0*31+1)*31+2)*31 + 1231 = 2254, since
        // Boolean.hashCode(true) is 1231.
        return (((title == null ? 0 : title.hashCode()) * 31 + iconResourceId) * 31 + backgroundColor) * 31
                + Boolean.hashCode(isEnabled);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "FocusItemModel(title=" + title + ", iconResourceId=" + iconResourceId + ", backgroundColor="
                + backgroundColor + ", isEnabled=" + isEnabled + ")";
    }
}
