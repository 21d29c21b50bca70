// Stand-in for firebase-auth's AuthCredential (a sign-in service), under the name the app calls.
package com.google.firebase.auth;

public class g_2 {
    /** The provider and its token: one account each. */
    final String key;

    g_2(String provider, String token) {
        this.key = provider + ":" + token;
    }
}
