/*
 * Holds a notification described by a type string and a link, and passes the constant 1022 to
 * AppNotification. The type is required. The link may be null, and equals, hashCode and toString
 * all handle that case.
 */
package com.torrono.app.notification.common;

public final class GenericNotification extends AppNotification {
    private final String type;
    private final String link;

    public GenericNotification(String type, String link) {
        super(1022);
        nz.p_2.g(type, "type");
        this.type = type;
        this.link = link;
    }

    public final String getType() {
        return this.type;
    }

    public final String getLink() {
        return this.link;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GenericNotification)) return false;
        GenericNotification that = (GenericNotification)other;
        if (!nz.p_2.b(this.type, that.type)) return false;
        return nz.p_2.b(this.link, that.link);
    }

    public int hashCode() {
        int typeHash = this.type.hashCode();
        String link = this.link;
        // A null link adds 0. For example, type "a" (hash 97) with no link gives 97 * 31 = 3007.
        return typeHash * 31 + (link == null ? 0 : link.hashCode());
    }

    public String toString() {
        return "GenericNotification(type=" + this.type + ", link=" + this.link + ")";
    }
}
