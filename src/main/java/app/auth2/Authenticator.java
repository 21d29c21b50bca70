package app.auth2;

public interface Authenticator {

    public enum SignInError {
        UserNotFound,
        PasswordInvalid,
        NetworkUnavailable,
        Unknown;

        /**
         * Built once at class load from values(), so it follows declaration order; reordering
         * constants reorders this list.
         */
        private static final gz.a_2 entries = gz.b_2.a(values());
    }

    public enum SignUpError {
        EmailInvalid,
        WeakPassword,
        UserAlreadyExists,
        NetworkUnavailable,
        Unknown;

        /**
         * As in SignInError, declaration order fixes the order of this list.
         */
        private static final gz.a_2 entries = gz.b_2.a(values());
    }

    Object deleteAccount(ez.d_2 continuation);

    k20.e_2 getStatus();

    Object refreshToken(ez.d_2 continuation);

    Object reloadUser(ez.d_2 continuation);

    Object sendPasswordResetEmail(String email, ez.d_2 continuation);

    Object signInWithEmail(String email, String password, ez.d_2 continuation);

    Object signOut(ez.d_2 continuation);

    Object signUpWithEmail(String email, String password, ez.d_2 continuation);
}
