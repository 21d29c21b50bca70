/*
 * Signs a user up in two steps. createUserFromEmailUseCase creates the account and runs its own
 * post-auth refresh. Then the sign-up handler's setUpAccount() runs for the new user's id, and the
 * original AuthResult is emitted only after that completes. A failure at any step fails the
 * returned Single and drops the AuthResult.
 */
package app.auth;

import app.auth4.AccountSetup;
import app.auth4.AuthResult;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import wy.a_2;

public final class SignUpWithEmailUseCase {
    private final CreateUserFromEmailUseCase createUserFromEmailUseCase;
    private final AccountSetup userSignUpHandler;

    public SignUpWithEmailUseCase(CreateUserFromEmailUseCase createUserFromEmailUseCase, AccountSetup userSignUpHandler) {
        Intrinsics.g(createUserFromEmailUseCase, "createUserFromEmailUseCase");
        Intrinsics.g(userSignUpHandler, "userSignUpHandler");
        this.createUserFromEmailUseCase = createUserFromEmailUseCase;
        this.userSignUpHandler = userSignUpHandler;
    }

    /**
     * Static accessor through which SetUpAccount reaches the handler.
     */
    public static final AccountSetup getUserSignUpHandler(SignUpWithEmailUseCase useCase) {
        return useCase.userSignUpHandler;
    }

    private static final SingleSource signUpWithEmail$lambda$0(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    public final Single signUpWithEmail(String email, String password) {
        Intrinsics.g(email, "email");
        Intrinsics.g(password, "password");
        Single singleCreateUserFromEmail = this.createUserFromEmailUseCase.createUserFromEmail(email, password);
        final class SetUpAccount extends Lambda implements Function1 {
            SetUpAccount() {
                super(1);
            }

            /**
             * If getUser() returns null, getUserId() throws NullPointerException inside flatMap
             * and the Single fails.
             */
            public final SingleSource invoke(AuthResult it) {
                Intrinsics.g(it, "it");
                // setUpAccount receives it.getUser().c(). The same AuthResult it is also handed to
                // Single.r after the setup call.
                return getUserSignUpHandler(SignUpWithEmailUseCase.this).setUpAccount(it.getUser().getUserId()).andThen(Single.just(it));
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((AuthResult) obj);
            }
        }
        Function1 setUpAccount = new SetUpAccount();
        // The inner Single already subscribes on the scheduler from wy.a_2.c(); this applies the
        // same scheduler getter again, to the outer chain.
        Single singleB = singleCreateUserFromEmail.flatMap(obj -> signUpWithEmail$lambda$0(setUpAccount, obj)).subscribeOn(a_2.c());
        Intrinsics.f(singleB, "subscribeOn(...)");
        return singleB;
    }
}
