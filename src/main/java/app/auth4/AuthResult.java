/*
 * Immutable value pairing a signed-in user with a flag that says whether that account was just
 * created; the constructor rejects a null user.
 */
package app.auth4;

import app.user2.UserInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AuthResult {
    private final UserInfo user;
    private final boolean isNewUser;

    public AuthResult(UserInfo user, boolean isNewUser) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
        this.isNewUser = isNewUser;
    }

    public final UserInfo getUser() {
        return this.user;
    }

    public final boolean isNewUser() {
        return this.isNewUser;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthResult)) return false;
        return Intrinsics.areEqual(this.user, ((AuthResult) other).user) && this.isNewUser == ((AuthResult) other).isNewUser;
    }

    @Override
    public int hashCode() {
        // Multiplies the user hash by 31 and adds the flag's hash. This matches equals, which
        // compares both fields, so equal users with different flags are unequal.
        return this.user.hashCode() * 31 + Boolean.hashCode(this.isNewUser);
    }

    @Override
    public String toString() {
        return "AuthResult(user=" + this.user + ", isNewUser=" + this.isNewUser + ")";
    }
}
