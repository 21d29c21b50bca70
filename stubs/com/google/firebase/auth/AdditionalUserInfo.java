// Stand-in for com.google.firebase.auth.AdditionalUserInfo (firebase-auth, a sign-in service).
package com.google.firebase.auth;

public class AdditionalUserInfo {
    private final boolean isNewUser;

    AdditionalUserInfo(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public boolean isNewUser() {
        return isNewUser;
    }
}
