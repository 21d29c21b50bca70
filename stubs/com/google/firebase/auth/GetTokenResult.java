// Stand-in for com.google.firebase.auth.GetTokenResult (firebase-auth, a sign-in service).
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /** getToken. */
    public String c() {
        return token;
    }
}
