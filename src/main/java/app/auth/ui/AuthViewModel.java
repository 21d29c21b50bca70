package app.auth.ui;

import androidx.lifecycle.x0_2;

import app.auth2.AuthError;
import app.auth2.AuthResult;

import j0.c3_2;
import j0.j1_2;

import kotlin.NoWhenBranchMatchedException;

import nz.Intrinsics;

/**
 * Shared form state for sign up and log in. The three error holders start at null and loading
 * starts at false.
 */
public abstract class AuthViewModel extends x0_2 {
    private final j1_2 emailError = c3_2.j(null, null, 2, null);
    private final j1_2 passwordError = c3_2.j(null, null, 2, null);
    private final j1_2 generalError = c3_2.j(null, null, 2, null);
    private final j1_2 loading = c3_2.j(Boolean.FALSE, null, 2, null);

    public final void clearErrors() {
        setEmailError(null);
    }

    public final Integer getEmailError() {
        return (Integer) this.passwordError.getValue_2();
    }

    public final Integer getPasswordError() {
        return (Integer) this.emailError.getValue_2();
    }

    public final Integer getGeneralError() {
        return (Integer) this.generalError.getValue_2();
    }

    /**
     * Only AuthResult.Error changes state; any other result returns without setting anything. Each
     * of the four known AuthError values stores its own number, and any other value throws
     * NoWhenBranchMatchedException.
     */
    protected final void handleResult(AuthResult result) {
        Intrinsics.g(result, "result");
        if (result instanceof AuthResult.Error) {
            AuthError error = ((AuthResult.Error) result).getError();
            if (Intrinsics.b(error, AuthError.Authenticating.INSTANCE)) {
                setEmailError(Integer.valueOf(2131951701));
                // This early return behaves the same as falling through, because the branches
                // below cover only the other three errors.
                return;
            }
            if (Intrinsics.b(error, AuthError.Cancelled.INSTANCE)) {
                setEmailError(Integer.valueOf(2131951706));
            } else if (Intrinsics.b(error, AuthError.Unauthenticated.INSTANCE)) {
                setEmailError(Integer.valueOf(2131951699));
            } else {
                if (!Intrinsics.b(error, AuthError.Authenticated.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                setEmailError(Integer.valueOf(2131951855));
            }
        }
    }

    public final boolean isLoading() {
        return ((Boolean) this.loading.getValue_2()).booleanValue();
    }

    protected final void setPasswordError(Integer num) {
        this.passwordError.setValue(num);
    }

    protected final void setEmailError(Integer num) {
        this.emailError.setValue(num);
    }

    protected final void setLoading(boolean z) {
        this.loading.setValue(Boolean.valueOf(z));
    }

    protected final void setGeneralError(Integer num) {
        this.generalError.setValue(num);
    }

    /**
     * Returns true only for VALID. ERROR_EMPTY and ERROR_INVALID each store a number, and any
     * other result, VALID included, leaves the stored value as it was.
     */
    protected final boolean validateEmail(String email) {
        Intrinsics.g(email, "email");
        EmailValidationResult emailValidationResult = CredentialValidator.INSTANCE.validateEmail(email);
        if (emailValidationResult == EmailValidationResult.ERROR_EMPTY) {
            setPasswordError(Integer.valueOf(2131951698));
        } else if (emailValidationResult == EmailValidationResult.ERROR_INVALID) {
            setPasswordError(Integer.valueOf(2131951697));
        }
        return emailValidationResult == EmailValidationResult.VALID;
    }

    /**
     * Returns true only for VALID. ERROR_EMPTY stores the same number as the empty-email case, and
     * a VALID result leaves any earlier value in place.
     */
    protected final boolean validatePassword(String password) {
        Intrinsics.g(password, "password");
        PasswordValidationResult passwordValidationResult = CredentialValidator.INSTANCE.validatePassword(password);
        if (passwordValidationResult == PasswordValidationResult.ERROR_EMPTY) {
            setGeneralError(Integer.valueOf(2131951698));
        } else if (passwordValidationResult == PasswordValidationResult.ERROR_TOO_SHORT) {
            setGeneralError(Integer.valueOf(2131951703));
        }
        return passwordValidationResult == PasswordValidationResult.VALID;
    }
}
