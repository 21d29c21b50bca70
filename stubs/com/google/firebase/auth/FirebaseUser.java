// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, a sign-in service).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String X() {
        return getUid();
    }

    /** getDisplayName: these accounts have none. */
    public String h() {
        return null;
    }

    /** getEmail. */
    public String m() {
        return email;
    }

    /** An unsigned token with the user's claims (user_id, email, iat, exp) in its middle part. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored and the token is made on the device with alg none and an empty
        // signature part, unlike firebase-auth, whose ID tokens are signed by the server.
        try {
            long now = System.currentTimeMillis() / 1000;
            JSONObject claims = new JSONObject().put("user_id", uid).put("email", email).put("iat", now).put("exp", now + 3600);
            Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
            String token = base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
            return Tasks.forResult(new o_2(token));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    public Task<GetTokenResult> q(boolean forceRefresh) {
        return getIdToken(forceRefresh);
    }
}
