/*
 * Immutable option for a choice list: a required label, an optional icon resource, an optional
 * tint and a selected flag. Equality covers all four fields.
 */
package app.session3;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceOption {
    private final Integer iconResourceId;
    private final Integer iconTintColor;
    private final boolean isSelected;
    private final String label;

    /**
     * Icon and tint may be null; only label is null-checked. equals treats two nulls as equal, and
     * hashCode hashes a null as 0.
     */
    public ChoiceOption(String label, Integer num, Integer num2, boolean z) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.iconResourceId = num;
        this.iconTintColor = num2;
        this.isSelected = z;
    }

    public final Integer getIconResourceId() {
        return this.iconResourceId;
    }

    public final Integer getIconTintColor() {
        return this.iconTintColor;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChoiceOption)) {
            return false;
        }
        ChoiceOption choiceOption = (ChoiceOption) obj;
        if (!Intrinsics.areEqual(this.label, choiceOption.label) || !Intrinsics.areEqual(this.iconResourceId, choiceOption.iconResourceId) || !Intrinsics.areEqual(this.iconTintColor, choiceOption.iconTintColor) || this.isSelected != choiceOption.isSelected) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in order with a factor of 31. For label "a", both icons null and not
     * selected: 97*31=3007, then 3007*31=93217, then 93217*31=2889727, plus
     * Boolean.hashCode(false)=1237 gives 2890964.
     */
    public final int hashCode() {
        int hashCode = this.label.hashCode() * 31;
        Integer num = this.iconResourceId;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.iconTintColor;
        return (hashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31 + Boolean.hashCode(this.isSelected);
    }

    public final String toString() {
        return "ChoiceOption(label=" + this.label + ", iconResourceId=" + this.iconResourceId + ", iconTintColor=" + this.iconTintColor + ", isSelected=" + this.isSelected + ')';
    }
}
