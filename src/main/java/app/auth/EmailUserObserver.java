/*
 * Turns the repository's check of whether an email is registered into a Completable that
 * subscribes on the scheduler from t40.a_2.c() and delivers its result on the one from
 * h40.a_2.b().
 */
package app.auth;

import app.auth4.AuthRepository;

import rx.Completable;

import nz.Intrinsics;

public final class EmailUserObserver {
    private final AuthRepository authRepository;

    public EmailUserObserver(AuthRepository authRepository) {
        Intrinsics.g(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    public final Completable observeUser(String email) {
        Intrinsics.g(email, "email");
        Completable completable = this.authRepository.checkEmailRegistered(email).subscribeOn(t40.a_2.c()).observeOn(h40.a_2.b());
        Intrinsics.f(completable, "observeOn(...)");
        return completable;
    }
}
