/*
 * Creates an account from an email and password. Once the repository reports success, it runs the
 * post-auth hook's refresh() before emitting the same AuthResult. The repository call returns an
 * older Rx type, so it is adapted with toV2Single2 before flatMap. If either the creation or the
 * refresh fails, the Single fails and no AuthResult is emitted.
 */
package app.auth;

import app.auth4.AuthRepository;
import app.auth4.AuthResult;
import app.auth4.RemoteConfigRefresher;

import app.ui.extensions.RxExtensionsKt;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public final class CreateUserFromEmailUseCase {
    private final AuthRepository authRepository;
    private final RemoteConfigRefresher postAuthHook;

    public CreateUserFromEmailUseCase(AuthRepository authRepository, RemoteConfigRefresher postAuthHook) {
        Intrinsics.g(authRepository, "authRepository");
        Intrinsics.g(postAuthHook, "postAuthHook");
        this.authRepository = authRepository;
        this.postAuthHook = postAuthHook;
    }

    /**
     * Static accessor through which RefreshAfterAuth reaches the hook field.
     */
    public static final RemoteConfigRefresher getPostAuthHook(CreateUserFromEmailUseCase useCase) {
        return useCase.postAuthHook;
    }

    private static final SingleSource createUserFromEmail$lambda$1(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    public final Single createUserFromEmail(String email, String password) {
        Intrinsics.g(email, "email");
        Intrinsics.g(password, "password");
        Single singleV2Single2 = RxExtensionsKt.toV2Single2(this.authRepository.createUserWithEmail(email, password));
        final class RefreshAfterAuth extends Lambda implements Function1 {
            RefreshAfterAuth() {
                super(1);
            }

            public final SingleSource invoke(AuthResult it) {
                Intrinsics.g(it, "it");
                // andThen subscribes to Single.just(it) only after refresh() completes, so
                // subscribers see the result once the refresh has finished; a refresh error
                // replaces the result.
                return getPostAuthHook(CreateUserFromEmailUseCase.this).refresh().andThen(Single.just(it));
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((AuthResult) obj);
            }
        }
        Function1 refreshAfterAuth = new RefreshAfterAuth();
        // Subscription to the chain happens on the scheduler from wy.a_2.c().
        Single singleB = singleV2Single2.flatMap(obj -> createUserFromEmail$lambda$1(refreshAfterAuth, obj)).subscribeOn(wy.a_2.c());
        Intrinsics.f(singleB, "subscribeOn(...)");
        return singleB;
    }
}
