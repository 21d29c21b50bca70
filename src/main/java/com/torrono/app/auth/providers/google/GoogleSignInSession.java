/*
 * Lets a suspending signIn call be answered by Google sign-in callbacks. signIn emits on
 * signInRequests, then passes signInResults and the caller's continuation to k20.g_2.p. The
 * observer that attachToLifecycle creates receives the activity and this session. onSignInSuccess
 * and onSignInError put GoogleAuthResult values on signInResults. Errors go through
 * mapSignInError, which sorts ApiException status codes into network error, cancellation or
 * unknown error.
 */
package com.torrono.app.auth.providers.google;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;

import kotlin.coroutines.Continuation;

import k20.b0_2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import nz.Intrinsics;

import kotlin.Unit;

public final class GoogleSignInSession {

    /**
     * Request signal, read through getSignInRequests. It is built with BufferOverflow.DROP_OLDEST,
     * which discards the oldest buffered value when a new one does not fit.
     */
    private final MutableSharedFlow signInRequests = b0_2.b(
            0,
            1,
            BufferOverflow.DROP_OLDEST,
            1,
            null
    );

    /**
     * Outcome channel: both callbacks write to it and signIn reads from it.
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
     * before k20.g_2.p is given the results flow.
     */
    public final Object signIn(Continuation $completion) {
        signInRequests.tryEmit(Unit.INSTANCE);
        return k20.g_2.p(signInResults, $completion);
    }

    public GoogleSignInSession() {
    }

    public final MutableSharedFlow getSignInRequests() {
        return signInRequests;
    }

    /**
     * Each call adds a new observer, so attaching twice to one activity registers two.
     */
    public final void attachToLifecycle(androidx.appcompat.app.AppCompatActivity activity) {
        Intrinsics.g(activity, "activity");
        activity.getLifecycle().addObserver(new GoogleAuthenticationLifecycleObserver(
                activity,
                this
        ));
    }

    /**
     * For example, status NETWORK_ERROR gives Error(NetworkError), and SIGN_IN_CANCELLED gives
     * Cancelled rather than an Error. Any other code keeps the exception inside UnknownError.
     * Cancellation therefore arrives through the error callback here, unlike the Facebook session.
     */
    private final GoogleAuthResult mapSignInError(ApiException e) {
        switch (e.getStatusCode()) {
            case CommonStatusCodes.NETWORK_ERROR:
                return new GoogleAuthResult.Error(GoogleAuthError.NetworkError.INSTANCE);
            case GoogleSignInStatusCodes.SIGN_IN_CANCELLED:
                return GoogleAuthResult.Cancelled.INSTANCE;
            default:
                return new GoogleAuthResult.Error(new GoogleAuthError.UnknownError(e));
        }
    }

    public final void onSignInError(ApiException e) {
        Intrinsics.g(e, "e");
        GoogleAuthResult result = mapSignInError(e);
        signInResults.tryEmit(result);
    }

    /**
     * The account is wrapped unchanged in Success.
     */
    public final void onSignInSuccess(GoogleSignInAccount account) {
        Intrinsics.g(account, "account");

        signInResults.tryEmit(new GoogleAuthResult.Success(account));
    }
}
