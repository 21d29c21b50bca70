/*
 * Builds the Completable run after an existing user signs in: a consent update, then a remote
 * config refresh, then a debug log.
 */
package app.auth4;

import android.util.Log;

import app.option.ConsentUseCase;
import app.option.Option;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

/**
 * Executes the common completion logic after successful sign-in:
 * 1. Update user consent
 * 2. Run the post-auth hook
 */
public final class SignInCompletion {
    private final RemoteConfigRefresher postAuthHook;
    private final ConsentUseCase registerConsentUseCase;

    public SignInCompletion(RemoteConfigRefresher postAuthHook, ConsentUseCase registerConsentUseCase) {
        Intrinsics.checkNotNullParameter(postAuthHook, "postAuthHook");
        Intrinsics.checkNotNullParameter(registerConsentUseCase, "registerConsentUseCase");
        this.postAuthHook = postAuthHook;
        this.registerConsentUseCase = registerConsentUseCase;
    }

    private static final void logSignInFinished() {
        Log.d("Lumio", "User sign in has finished successfully.");
    }

    public final Completable execute() {
        // updateConsent and refresh are called as soon as execute runs, not at subscription.
        // andThen starts the refresh only after the consent update completes, so a consent failure
        // skips both the refresh and the log. Consent is updated with Option.NoneOption.INSTANCE
        // and true and without a user id.
        Completable completable = this.registerConsentUseCase.updateConsent(Option.NoneOption.INSTANCE, true).andThen(this.postAuthHook.refresh()).doOnComplete(() -> logSignInFinished());
        Intrinsics.checkNotNullExpressionValue(completable, "doOnComplete(...)");
        return completable;
    }
}
