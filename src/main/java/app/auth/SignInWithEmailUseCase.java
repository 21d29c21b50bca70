/*
 * Signs in with email and password through the repository, then runs the sign-in handler's
 * execute() and emits the repository's AuthResult only after it completes. The repository result
 * is adapted with toV2Single2 so it can be flatMapped. A failure in sign-in or in execute() fails
 * the returned Single.
 */
package app.auth;

import app.auth4.AuthRepository;
import app.auth4.AuthResult;
import app.auth4.SignInCompletion;

import app.ui.extensions.RxExtensionsKt;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public final class SignInWithEmailUseCase {
    private final AuthRepository authRepository;
    private final SignInCompletion userSignInHandler;

    public SignInWithEmailUseCase(AuthRepository authRepository, SignInCompletion userSignInHandler) {
        Intrinsics.g(authRepository, "authRepository");
        Intrinsics.g(userSignInHandler, "userSignInHandler");
        this.authRepository = authRepository;
        this.userSignInHandler = userSignInHandler;
    }

    /**
     * Static accessor through which CompleteSignIn reaches the handler.
     */
    public static final SignInCompletion getUserSignInHandler(SignInWithEmailUseCase useCase) {
        return useCase.userSignInHandler;
    }

    private static final SingleSource signInWithEmail$lambda$1(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    public final Single signInWithEmail(String email, String password) {
        Intrinsics.g(email, "email");
        Intrinsics.g(password, "password");
        Single singleV2Single2 = RxExtensionsKt.toV2Single2(this.authRepository.signInWithEmail(email, password));
        final class CompleteSignIn extends Lambda implements Function1 {
            CompleteSignIn() {
                super(1);
            }

            public final SingleSource invoke(AuthResult it) {
                Intrinsics.g(it, "it");
                // A handler error replaces the AuthResult, so callers never see a successful
                // sign-in whose follow-up step failed.
                return getUserSignInHandler(SignInWithEmailUseCase.this).execute().andThen(Single.just(it));
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((AuthResult) obj);
            }
        }
        Function1 completeSignIn = new CompleteSignIn();
        // Subscription to the chain happens on the scheduler from wy.a_2.c().
        Single singleB = singleV2Single2.flatMap(obj -> signInWithEmail$lambda$1(completeSignIn, obj)).subscribeOn(wy.a_2.c());
        Intrinsics.f(singleB, "subscribeOn(...)");
        return singleB;
    }
}
