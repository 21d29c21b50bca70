/*
 * Maps the String from the access stream to the logout handler's Completable for SignOutUseCase.
 */
package app.auth;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TimeoutSignOutMapper extends Lambda implements Function1 {
    final SignOutUseCase signOutUseCase;

    TimeoutSignOutMapper(SignOutUseCase signOutUseCase) {
        super(1);
        this.signOutUseCase = signOutUseCase;
    }

    public final io.reactivex.CompletableSource invoke(String it) {
        Intrinsics.g(it, "it");
        // timeout(5 seconds) errors a slow logout, and onErrorComplete turns that or any logout
        // error into completion, so sign-out carries on.
        return SignOutUseCase.getUserSignOutHandler(this.signOutUseCase).logout(it).timeout(5L, TimeUnit.SECONDS).onErrorComplete();
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((String) obj);
    }
}
