// Stand-in for firebase-auth's GoogleAuthProvider (a sign-in service), under the name the app calls.
package com.google.firebase.auth;

public class r_2 {
    /** getCredential(idToken, accessToken). */
    public static g_2 a(String idToken, String accessToken) {
        return new g_2("google.com", idToken != null ? idToken : accessToken);
    }
}
