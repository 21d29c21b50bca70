package app.auth2;

public abstract class MergeStatesKt {
    /**
     * Argument order matters. With neither LoggedIn nor Idle the first status wins, and
     * merge(Idle, LoggedIn) returns the LoggedIn one.
     */
    public static final AuthStatus merge(AuthStatus other, AuthStatus other1) {
        return selectErrorState(other, other1);
    }

    // LoggedIn takes precedence over Idle; otherwise the first status is kept.
    private static final AuthStatus selectErrorState(AuthStatus other, AuthStatus other1) {
        if (other instanceof AuthStatus.LoggedIn) {
            return other;
        }
        if (other1 instanceof AuthStatus.LoggedIn) {
            return other1;
        }
        if (other instanceof AuthStatus.Idle) {
            return other;
        }
        if (other1 instanceof AuthStatus.Idle) {
            return other1;
        }
        return other;
    }
}
