/*
 * Holds one notification's content. It pairs a title and a body, which NotificationContentMap
 * fills with string resource ids, with the NotificationLink that decides where a tap leads.
 * Instances are immutable values compared field by field.
 */
package com.torrono.app.notification.common;

public final class NotificationContentEntry {
    private final int title;
    private final int body;
    private final NotificationLink link;

    public NotificationContentEntry(int title, int body, NotificationLink link) {
        nz.p_2.g(link, "link");
        this.title = title;
        this.body = body;
        this.link = link;
    }

    public final int getBody() {
        return this.body;
    }

    public final NotificationLink getLink() {
        return this.link;
    }

    public final int getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationContentEntry)) return false;
        NotificationContentEntry that = (NotificationContentEntry)other;
        if (this.title != that.title) return false;
        if (this.body != that.body) return false;
        // Links are enum constants, so comparing references is enough.
        return this.link == that.link;
    }

    public int hashCode() {
        // Example: title 1 and body 2 give (1 * 31 + 2) * 31 = 1023, and then the link's hash is
        // added.
        return (this.title * 31 + this.body) * 31 + this.link.hashCode();
    }

    public String toString() {
        return "NotificationContentEntry(title=" + this.title + ", body=" + this.body + ", link=" + this.link + ")";
    }
}
