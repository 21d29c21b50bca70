/*
 * A goal source tied to an organization, identified by its id and carrying a name; equality and
 * hash use both fields, so the same id with a different name counts as a different source.
 */
package app.goal3;

import nz.Intrinsics;

public final class OrganizationGoalSource extends GoalOutcome {

    private final String organizationId;

    private final String name;

    public OrganizationGoalSource(String organizationId, String name) {
        super();
        Intrinsics.checkNotNullParameter(organizationId, "organizationId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.organizationId = organizationId;
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final String getOrganizationId() {
        return organizationId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrganizationGoalSource)) {
            return false;
        }
        OrganizationGoalSource other = (OrganizationGoalSource) obj;
        if (!Intrinsics.areEqual(organizationId, other.organizationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int gl = organizationId.hashCode();
        // Multiplying by 31 combines the two string hashes, in line with the field-by-field check
        // in equals, so equal sources get equal hashes.
        return (gl * 31) + name.hashCode();
    }

    public String toString() {
        return "OrganizationGoalSource(organizationId=" + organizationId + ", name=" + name + ")";
    }
}
