// Stand-in for firebase-auth's FacebookAuthProvider (a sign-in service), under the name the app calls.
package com.google.firebase.auth;

public class k_2 {
    /** getCredential(accessToken). */
    public static g_2 a(String accessToken) {
        return new g_2("facebook.com", accessToken);
    }
}
