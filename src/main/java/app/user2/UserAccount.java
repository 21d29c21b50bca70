/*
 * Holds a user's id, creation time, name and email as an immutable value. Name and email may be
 * null; hashCode counts a null string as 0 and toString prints it as null. Equality compares all
 * four fields. Name has no getter here and is read only by equals, hashCode and toString.
 */
package app.user2;

import nz.Intrinsics;

import org.joda.time.DateTime;

public final class UserAccount {
    private final DateTime createdAt;
    private final String email;
    private final String id;
    private final String name;

    public UserAccount(String id, DateTime createdAt, String name, String email) {
        Intrinsics.g(id, "id");
        Intrinsics.g(createdAt, "createdAt");
        this.id = id;
        this.createdAt = createdAt;
        this.name = name;
        this.email = email;
    }

    public final DateTime getCreatedAt() {
        return this.createdAt;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getId() {
        return this.id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserAccount)) {
            return false;
        }
        UserAccount userAccount = (UserAccount) other;
        if (!Intrinsics.b(this.id, userAccount.id)) {
            return false;
        }
        // Joda DateTime equals also compares chronology and zone, so the same instant held in two
        // zones makes two accounts unequal.
        if (!Intrinsics.b(this.createdAt, userAccount.createdAt)) {
            return false;
        }
        if (!Intrinsics.b(this.name, userAccount.name)) {
            return false;
        }
        if (!Intrinsics.b(this.email, userAccount.email)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines id, createdAt, name and email in that order with the multiplier 31, matching
        // the fields equals compares.
        int hashCode = ((this.id.hashCode() * 31) + this.createdAt.hashCode()) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.email;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "UserAccount(id=" + this.id + ", createdAt=" + this.createdAt + ", name=" + this.name + ", email=" + this.email + ")";
    }
}
