// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, a sign-in service): email accounts
// and credential sign-ins kept in memory, the current user and auth-state listeners. Nobody is
// signed in at start; FirebaseAuth.getInstance().signInForStart(uid, email) starts signed in.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Map<String, m_2> usersByEmail = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, m_2> usersByCredential = new HashMap<>();
    private final List<a_2> listeners = new ArrayList<>();
    private m_2 currentUser;
    private Handler mainHandler;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** For the launcher: the account uid (with email, which may be null) is signed in from the start. */
    public synchronized void signInForStart(String uid, String email) {
        m_2 user = new m_2(uid, email);
        if (email != null) {
            usersByEmail.put(email, user);
        }
        setCurrentUser(user);
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public m_2 f() {
        return (m_2) getCurrentUser();
    }

    /** addAuthStateListener: the listener hears the current state now, then every sign-in and sign-out. */
    public synchronized void c(a_2 listener) {
        listeners.add(listener);
        post(() -> deliver(listener));
    }

    /** removeAuthStateListener. */
    public synchronized void k(a_2 listener) {
        listeners.remove(listener);
    }

    /** createUserWithEmailAndPassword. */
    public synchronized Task<AuthResult> d(String email, String password) {
        // The address is only matched against a simple pattern here (text, one @, text, a dot,
        // text, with no spaces), not checked by the Firebase server.
        if (!isEmail(email)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The email address is badly formatted."));
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new FirebaseAuthWeakPasswordException("The given password is invalid. [ Password should be at least 6 characters ]"));
        }
        if (usersByEmail.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("The email address is already in use by another account."));
        }
        m_2 user = new m_2(UUID.randomUUID().toString().replace("-", ""), email);
        usersByEmail.put(email, user);
        passwords.put(email, password);
        setCurrentUser(user);
        // The task is already complete when it is returned and the user is signed in at once,
        // unlike Firebase, whose task completes after a server round trip.
        return Tasks.forResult(new AuthResult(user, true));
    }

    /** signInWithEmailAndPassword. */
    public synchronized Task<AuthResult> p(String email, String password) {
        if (!isEmail(email)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The email address is badly formatted."));
        }
        m_2 user = usersByEmail.get(email);
        if (user == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("There is no user record corresponding to this identifier."));
        }
        if (!passwords.containsKey(email) || !passwords.get(email).equals(password)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The password is invalid or the user does not have a password."));
        }
        setCurrentUser(user);
        return Tasks.forResult(new AuthResult(user, false));
    }

    /** signInWithCredential: each provider account gets one user, made at its first sign-in. */
    public synchronized Task<AuthResult> o(g_2 credential) {
        // Any credential is accepted without being verified with a provider: only its key picks
        // the user, and a key not seen before makes a new one.
        m_2 user = usersByCredential.get(credential.key);
        boolean isNewUser = user == null;
        if (isNewUser) {
            user = new m_2(UUID.randomUUID().toString().replace("-", ""), null);
            usersByCredential.put(credential.key, user);
        }
        setCurrentUser(user);
        return Tasks.forResult(new AuthResult(user, isNewUser));
    }

    /** sendPasswordResetEmail: there is no mail here, so only the address is checked. */
    public synchronized Task<Void> l(String email) {
        if (!isEmail(email)) {
            return Tasks.forException(new FirebaseException("An internal error has occurred. [ INVALID_EMAIL ]"));
        }
        if (!usersByEmail.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("There is no user record corresponding to this identifier."));
        }
        return Tasks.forResult(null);
    }

    /** signOut. */
    public synchronized void q() {
        setCurrentUser(null);
    }

    private static boolean isEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private void setCurrentUser(m_2 user) {
        if (user == currentUser) {
            return;
        }
        currentUser = user;
        for (a_2 listener : listeners) {
            post(() -> deliver(listener));
        }
    }

    private void deliver(a_2 listener) {
        synchronized (this) {
            if (!listeners.contains(listener)) {
                return;
            }
        }
        listener.a(this);
    }

    private void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    /** AuthStateListener. */
    public interface a_2 {
        void a(FirebaseAuth auth);
    }
}
