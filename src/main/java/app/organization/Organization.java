/*
 * Immutable value type for an organization with an id, a name, an app flavor id and a logo URL. id
 * and name are passed to p_2.g on construction, while appFlavorId and logoUrl are stored unchecked
 * and handled as possibly null by hashCode. equals, hashCode and toString all cover the same four
 * fields, so instances built from equal values are equal and hash alike.
 */
package app.organization;

import nz.p_2;

public final class Organization {
    private final String id;

    private final String name;

    private final String appFlavorId;

    private final String logoUrl;

    public Organization(String id, String name, String appFlavorId, String logoUrl) {
        p_2.g(id, "id");
        p_2.g(name, "name");
        this.id = id;
        this.name = name;
        this.appFlavorId = appFlavorId;
        this.logoUrl = logoUrl;
    }

    public final String getAppFlavorId() {
        return appFlavorId;
    }

    public final String getId() {
        return id;
    }

    public final String getLogoUrl() {
        return logoUrl;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Organization)) {
            return false;
        }
        Organization other = (Organization) o;
        // Fields are tested in declaration order, and the first one for which p_2.b is false ends
        // the check.
        if (!p_2.b(id, other.id)) {
            return false;
        }
        if (!p_2.b(name, other.name)) {
            return false;
        }
        if (!p_2.b(appFlavorId, other.appFlavorId)) {
            return false;
        }
        if (!p_2.b(logoUrl, other.logoUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes with the multiplier 31, as ((id*31 + name)*31 + appFlavorId)*31 +
        // logoUrl, where a null field counts as 0 and int overflow wraps. For example, hashes of 1
        // and 2 with both optional fields null give ((1*31 + 2)*31 + 0)*31 + 0 = 31713.
        int hash = id.hashCode();
        int result = hash * 31;
        hash = name.hashCode();
        result = (result + hash) * 31;
        String value = appFlavorId;
        hash = value == null ? 0 : value.hashCode();
        result = (result + hash) * 31;
        value = logoUrl;
        result += value != null ? value.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "Organization(id=" + id + ", name=" + name + ", appFlavorId=" + appFlavorId + ", logoUrl=" + logoUrl + ")";
    }
}
