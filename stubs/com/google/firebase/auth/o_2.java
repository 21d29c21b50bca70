// Stand-in for firebase-auth (a sign-in service): the name some app files give GetTokenResult.
package com.google.firebase.auth;

public class o_2 extends GetTokenResult {
    o_2(String token) {
        super(token);
    }
}
