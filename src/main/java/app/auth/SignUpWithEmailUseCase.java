package app.auth;

import app.auth4.AccountSetup;
import app.auth4.AuthResult;

import mz.Function1;

import nz.Intrinsics;
import nz.Lambda;

import ux.b0_2;
import ux.x_2;

import wy.a_2;

/**
 * Signs up by calling createUserFromEmail, whose chain already includes the remote-config refresh.
 * It then runs AccountSetup.setUpAccount, with the AuthResult chained after it.
 */
public final class SignUpWithEmailUseCase {
    private final CreateUserFromEmailUseCase createUserFromEmailUseCase;
    private final AccountSetup userSignUpHandler;

    public SignUpWithEmailUseCase(CreateUserFromEmailUseCase createUserFromEmailUseCase, AccountSetup userSignUpHandler) {
        Intrinsics.g(createUserFromEmailUseCase, "createUserFromEmailUseCase");
        Intrinsics.g(userSignUpHandler, "userSignUpHandler");
        this.createUserFromEmailUseCase = createUserFromEmailUseCase;
        this.userSignUpHandler = userSignUpHandler;
    }

    public static final AccountSetup getUserSignUpHandler(SignUpWithEmailUseCase useCase) {
        return useCase.userSignUpHandler;
    }

    private static final b0_2 signUpWithEmail$lambda$0(Function1 function1, Object obj) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(obj, "p0");
        return (b0_2) function1.invoke(obj);
    }

    /**
     * Email and password reach createUserFromEmail as given; no check is added here.
     */
    public final x_2 signUpWithEmail(String email, String password) {
        Intrinsics.g(email, "email");
        Intrinsics.g(password, "password");
        x_2 singleCreateUserFromEmail = this.createUserFromEmailUseCase.createUserFromEmail(email, password);
        final class SetUpAccount extends Lambda implements Function1 {
            SetUpAccount() {
                super(1);
            }

            public final b0_2 invoke(AuthResult it) {
                Intrinsics.g(it, "it");
                // setUpAccount receives it.getUser().c(). The same AuthResult it is also handed to
                // x_2.r after the setup call.
                return getUserSignUpHandler(SignUpWithEmailUseCase.this).setUpAccount(it.getUser().c()).g(x_2.r(it));
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((AuthResult) obj);
            }
        }
        Function1 setUpAccount = new SetUpAccount();
        x_2 singleB = singleCreateUserFromEmail.m(obj -> signUpWithEmail$lambda$0(setUpAccount, obj)).B(a_2.c());
        Intrinsics.f(singleB, "subscribeOn(...)");
        return singleB;
    }
}
