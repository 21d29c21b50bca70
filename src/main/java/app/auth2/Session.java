/*
 * Value holder for the signed-in user's UserScope, which SessionKt sets to null when no user is
 * signed in; equality and hash depend only on that field.
 */
package app.auth2;

public final class Session {
    private final UserScope currentUser;

    public Session(UserScope currentUser) {
        this.currentUser = currentUser;
    }

    public final UserScope getCurrentUser() {
        return this.currentUser;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Session)) {
            return false;
        }
        if (nz.p_2.b(this.currentUser, ((Session) other).currentUser)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        UserScope userScope = this.currentUser;
        // Every session without a user hashes to 0.
        if (userScope == null) {
            return 0;
        }
        return userScope.hashCode();
    }

    @Override
    public String toString() {
        return "Session(currentUser=" + this.currentUser + ")";
    }
}
