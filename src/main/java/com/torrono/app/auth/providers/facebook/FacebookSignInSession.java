package com.torrono.app.auth.providers.facebook;

import android.content.Intent;

import com.facebook.FacebookException;

import kotlin.coroutines.Continuation;

import k20.b0_2;
import k20.u_2;

import nz.Intrinsics;

import x7.m_2;

import x8.d0_2;
import x8.f0_2;

import kotlin.Unit;

/**
 * Every result posted by the methods below goes to signInResults, which is private and posted to
 * only by cancelSignIn, onSignInError and onSignInSuccess.
 */
public final class FacebookSignInSession {

    /**
     * Requests and results are built with identical arguments, including DROP_OLDEST.
     */
    private final u_2 signInRequests = b0_2.b(
            0,
            1,
            j20.a_2.DROP_OLDEST,
            1,
            null
    );

    private final m_2 callbackManager = m_2.a_2.a();
    private final u_2 signInResults = b0_2.b(
            0,
            1,
            j20.a_2.DROP_OLDEST,
            1,
            null
    );

    /**
     * The request is posted before signInResults is read. The returned value is taken from
     * signInResults.
     */
    public final Object signIn(Continuation $completion) {
        signInRequests.g(Unit.INSTANCE);
        return k20.g_2.p(signInResults, $completion);
    }

    public FacebookSignInSession() {
    }

    public final u_2 getSignInRequests() {
        return signInRequests;
    }

    /**
     * Each call registers a new observer bound to this session and the shared callbackManager, so
     * calling it twice adds two observers.
     */
    public final void attachToLifecycle(androidx.appcompat.app.c_2 activity) {
        Intrinsics.g(activity, "activity");
        activity.getLifecycle().a(new FacebookAuthenticationLifecycleObserver(
                activity,
                d0_2.j.c(),
                callbackManager,
                this
        ));
    }

    public final void logOut() {
        d0_2.j.c().l();
    }

    /**
     * BaseActivity passes the result on to its other handlers only when this returns false.
     */
    public final boolean handleActivityResult(int requestCode, int responseCode, Intent data) {
        return callbackManager.a(requestCode, responseCode, data);
    }

    public final void cancelSignIn() {
        signInResults.g(FacebookLoginResult.Cancelled.INSTANCE);
    }

    public final void onSignInError(FacebookException error) {
        Intrinsics.g(error, "error");
        // Only a message with this exact text is posted as NetworkError. Any other message becomes
        // UnknownError carrying the original exception.
        if (Intrinsics.b(error.getMessage(), "CONNECTION_FAILURE: CONNECTION_FAILURE")) {
            signInResults.g(new FacebookLoginResult.Error(FacebookAuthError.NetworkError.INSTANCE));
        } else {
            signInResults.g(new FacebookLoginResult.Error(new FacebookAuthError.UnknownError(error)));
        }
    }

    public final void onSignInSuccess(f0_2 result) {
        Intrinsics.g(result, "result");

        signInResults.g(new FacebookLoginResult.Success(result));
    }
}
