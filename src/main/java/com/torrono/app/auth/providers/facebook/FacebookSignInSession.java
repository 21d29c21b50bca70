/*
 * Connects a suspending sign-in call to Facebook's callback-based login. signIn emits on
 * signInRequests, then passes signInResults and the caller's continuation to k20.g_2.p.
 * attachToLifecycle gives a lifecycle observer the LoginManager, this session's CallbackManager
 * and the session itself. onSignInSuccess, onSignInError and cancelSignIn turn outcomes into
 * FacebookLoginResult values on signInResults. handleActivityResult feeds activity results to that
 * same CallbackManager, so the observer and the activity-result path both go through one session's
 * manager.
 */
package com.torrono.app.auth.providers.facebook;

import android.content.Intent;

import com.facebook.FacebookException;

import kotlin.coroutines.Continuation;

import k20.b0_2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import nz.Intrinsics;

import com.facebook.CallbackManager;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import kotlin.Unit;

public final class FacebookSignInSession {

    /**
     * Request signal, read through getSignInRequests. It is built with BufferOverflow.DROP_OLDEST,
     * the policy that discards the oldest buffered value when a new one does not fit.
     */
    private final MutableSharedFlow signInRequests = b0_2.b(
            0,
            1,
            BufferOverflow.DROP_OLDEST,
            1,
            null
    );

    /**
     * One CallbackManager per session. attachToLifecycle passes it to the observer, and
     * handleActivityResult forwards results to it.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();
    /**
     * Outcome channel: cancelSignIn, onSignInError and onSignInSuccess write to it, and signIn
     * reads from it. It uses the same DROP_OLDEST policy as the request flow.
     */
    private final MutableSharedFlow signInResults = b0_2.b(
            0,
            1,
            BufferOverflow.DROP_OLDEST,
            1,
            null
    );

    /**
     * Takes a Kotlin continuation, so callers use it as a suspend call. The request is emitted
     * first, then the result is whatever k20.g_2.p returns for signInResults and that
     * continuation.
     */
    public final Object signIn(Continuation $completion) {
        signInRequests.tryEmit(Unit.INSTANCE);
        return k20.g_2.p(signInResults, $completion);
    }

    public FacebookSignInSession() {
    }

    public final MutableSharedFlow getSignInRequests() {
        return signInRequests;
    }

    /**
     * Each call adds a new observer to the activity's lifecycle, so calling it twice on one
     * activity registers two observers.
     */
    public final void attachToLifecycle(androidx.appcompat.app.AppCompatActivity activity) {
        Intrinsics.g(activity, "activity");
        activity.getLifecycle().addObserver(new FacebookAuthenticationLifecycleObserver(
                activity,
                LoginManager.getInstance(),
                callbackManager,
                this
        ));
    }

    public final void logOut() {
        LoginManager.getInstance().logOut();
    }

    /**
     * Returns the CallbackManager's answer. BaseActivity treats false as "not mine" and offers the
     * result to its next handler.
     */
    public final boolean handleActivityResult(int requestCode, int responseCode, Intent data) {
        return callbackManager.onActivityResult(requestCode, responseCode, data);
    }

    /**
     * Reports a cancelled attempt as its own result, with no exception attached.
     */
    public final void cancelSignIn() {
        signInResults.tryEmit(FacebookLoginResult.Cancelled.INSTANCE);
    }

    public final void onSignInError(FacebookException error) {
        Intrinsics.g(error, "error");
        // When Intrinsics.b holds for the message and this exact text, the result is
        // Error(NetworkError). Every other failure keeps the original exception inside
        // UnknownError.
        if (Intrinsics.b(error.getMessage(), "CONNECTION_FAILURE: CONNECTION_FAILURE")) {
            signInResults.tryEmit(new FacebookLoginResult.Error(FacebookAuthError.NetworkError.INSTANCE));
        } else {
            signInResults.tryEmit(new FacebookLoginResult.Error(new FacebookAuthError.UnknownError(error)));
        }
    }

    public final void onSignInSuccess(LoginResult result) {
        Intrinsics.g(result, "result");

        // The LoginResult is wrapped unchanged in Success.
        signInResults.tryEmit(new FacebookLoginResult.Success(result));
    }
}
