package app.auth2;

public abstract class MergeStatesKt {
    /**
     * Argument order matters. With neither Idle nor LoggedIn the first status wins, and
     * merge(LoggedIn, Idle) returns the Idle one.
     */
    public static final AuthStatus merge(AuthStatus other, AuthStatus other1) {
        return selectErrorState(other, other1);
    }

    // Idle takes precedence over LoggedIn; otherwise the first status is kept.
    private static final AuthStatus selectErrorState(AuthStatus other, AuthStatus other1) {
        if (other instanceof AuthStatus.Idle) {
            return other;
        }
        if (other1 instanceof AuthStatus.Idle) {
            return other1;
        }
        if (other instanceof AuthStatus.LoggedIn) {
            return other;
        }
        if (other1 instanceof AuthStatus.LoggedIn) {
            return other1;
        }
        return other;
    }
}
