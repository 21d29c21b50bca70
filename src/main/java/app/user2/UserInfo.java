/*
 * Holds a user's id, name and email as an immutable value with field-by-field equality; name and
 * email may be null and count as 0 in hashCode.
 */
package app.user2;

import nz.Intrinsics;

public final class UserInfo {
    private final String userEmail;
    private final String userId;
    private final String userName;

    public UserInfo(String userId, String userName, String userEmail) {
        Intrinsics.g(userId, "userId");
        this.userId = userId;
        this.userName = userName;
        this.userEmail = userEmail;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserEmail() {
        return this.userEmail;
    }

    /**
     * Returns userId itself, so the key and the id are the same string.
     */
    public final String getUserKey() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    /**
     * Compares userId, then userName, then userEmail, returning false at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) other;
        if (!Intrinsics.b(this.userId, userInfo.userId)) {
            return false;
        }
        if (!Intrinsics.b(this.userName, userInfo.userName)) {
            return false;
        }
        if (!Intrinsics.b(this.userEmail, userInfo.userEmail)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same fields and order as equals with the multiplier 31, so equal values hash
        // alike.
        int hashCode = this.userId.hashCode() * 31;
        String str = this.userName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.userEmail;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "UserInfo(userId=" + this.userId + ", userName=" + this.userName + ", userEmail=" + this.userEmail + ")";
    }
}
