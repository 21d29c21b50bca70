/*
 * Immutable option value with a required id and label and an optional icon resource and tint
 * colour; equality, hashing and text cover all four, so options sharing an id but differing in
 * label are unequal.
 */
package app.assessment;

import nz.Intrinsics;

public final class InterpreterOption {
    private final String id;
    /**
     * Either icon field may be null; hashCode counts a null as 0.
     */
    private final Integer iconResourceId;
    private final Integer iconTintColor;
    private final String label;

    public InterpreterOption(String id, Integer iconResourceId, Integer iconTintColor, String label) {
        Intrinsics.g(id, "id");
        Intrinsics.g(label, "label");
        this.id = id;
        this.iconResourceId = iconResourceId;
        this.iconTintColor = iconTintColor;
        this.label = label;
    }

    public final Integer getIconResourceId() {
        return this.iconResourceId;
    }

    public final Integer getIconTintColor() {
        return this.iconTintColor;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterpreterOption)) {
            return false;
        }
        InterpreterOption interpreterOption = (InterpreterOption) obj;
        // Fields compare in order id, icon, tint, label, stopping at the first difference.
        if (!Intrinsics.b((Object) this.id, (Object) interpreterOption.id)) {
            return false;
        }
        if (!Intrinsics.b((Object) this.iconResourceId, (Object) interpreterOption.iconResourceId)) {
            return false;
        }
        if (!Intrinsics.b((Object) this.iconTintColor, (Object) interpreterOption.iconTintColor)) {
            return false;
        }
        if (!Intrinsics.b((Object) this.label, (Object) interpreterOption.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int idHash = this.id.hashCode() * 31;
        Integer resourceId = this.iconResourceId;
        // Example: id hash 10, no icon, tint hash 5 and label hash 2 give ((10*31 + 0)*31 + 5)*31
        // + 2 = 298067; large hashes may wrap in int arithmetic.
        int iconHash = (idHash + (resourceId == null ? 0 : resourceId.hashCode())) * 31;
        Integer tintColor = this.iconTintColor;
        return ((iconHash + (tintColor != null ? tintColor.hashCode() : 0)) * 31) + this.label.hashCode();
    }

    @Override
    public String toString() {
        return "InterpreterOption(id=" + this.id + ", iconResourceId=" + this.iconResourceId + ", iconTintColor=" + this.iconTintColor + ", label=" + this.label + ")";
    }
}
