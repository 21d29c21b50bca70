// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth, a sign-in service): what a
// sign-in task gives.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;
    private final AdditionalUserInfo additionalUserInfo;

    AuthResult(FirebaseUser user, boolean isNewUser) {
        this.user = user;
        this.additionalUserInfo = new AdditionalUserInfo(isNewUser);
    }

    public FirebaseUser getUser() {
        return user;
    }

    public AdditionalUserInfo getAdditionalUserInfo() {
        return additionalUserInfo;
    }
}
