/*
 * Value holder for one selectable option: a required id and label plus an optional icon resource
 * and tint. Equality and hash cover all four fields, which lets it serve inside OptionVertex as a
 * key of hashed sets and maps.
 */
package app.graph;

import app.common.TextOrResId;

import kotlin.jvm.internal.Intrinsics;

/**
 * Option metadata used to decorate edges within the graph model.
 */
public final class OptionItem {
    private final String id;
    private final TextOrResId label;
    private final Integer iconResourceId;
    private final Integer iconTintColor;

    /**
     * id and label must be non-null, while both icon fields may be null.
     */
    public OptionItem(String id, TextOrResId label, Integer iconResourceId, Integer iconTintColor) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
        this.iconResourceId = iconResourceId;
        this.iconTintColor = iconTintColor;
    }

    public final String getId() {
        return id;
    }

    public final TextOrResId getLabel() {
        return label;
    }

    public final Integer getIconResourceId() {
        return iconResourceId;
    }

    public final Integer getIconTintColor() {
        return iconTintColor;
    }

    /**
     * Two items are equal only when id, label, icon resource and tint all match, with null equal
     * to null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OptionItem)) {
            return false;
        } else {
            OptionItem that = (OptionItem) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconResourceId, that.iconResourceId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.iconTintColor, that.iconTintColor);
            }
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31, and null icon values count as 0. With both icons
        // null, the result is ((id hash × 31 + label hash) × 31) × 31, which stays consistent with
        // equals.
        int result = this.id.hashCode();
        result = result * 31 + this.label.hashCode();
        result = result * 31;
        Integer value = this.iconResourceId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.iconTintColor;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OptionItem(id=" + this.id + ", label=" + this.label + ", iconResourceId=" + this.iconResourceId + ", iconTintColor=" + this.iconTintColor + ")";
    }
}
