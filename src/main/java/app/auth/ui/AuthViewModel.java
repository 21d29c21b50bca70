/*
 * Base view model for credential forms. It holds three nullable error messages as resource ids and
 * a loading flag, all in Compose snapshot state, so composables that read them recompose when they
 * change. Subclasses write them through the protected setters. validateEmail and validatePassword
 * turn CredentialValidator results into field errors, and handleResult turns an AuthResult.Error
 * into a general error.
 */
package app.auth.ui;

import androidx.lifecycle.ViewModel;

import app.auth2.AuthError;
import app.auth2.AuthResult;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.NoWhenBranchMatchedException;

import nz.Intrinsics;

public abstract class AuthViewModel extends ViewModel {
    /**
     * null means no message. With structural equality, setting an equal id again does not notify
     * readers.
     */
    private final MutableState emailError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState passwordError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState generalError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Resets all three errors to null but leaves loading as it is.
     */
    public final void clearErrors() {
        setEmailError(null);
        setPasswordError(null);
        setGeneralError(null);
    }

    public final Integer getEmailError() {
        return (Integer) this.emailError.getValue();
    }

    public final Integer getPasswordError() {
        return (Integer) this.passwordError.getValue();
    }

    public final Integer getGeneralError() {
        return (Integer) this.generalError.getValue();
    }

    /**
     * Any result that is not an AuthResult.Error changes no state. Each of the four known errors
     * sets only generalError, each to its own id.
     */
    protected final void handleResult(AuthResult result) {
        Intrinsics.g(result, "result");
        if (result instanceof AuthResult.Error) {
            AuthError error = ((AuthResult.Error) result).getError();
            // The network case returns at once. The other branches reach the end of the method,
            // which has the same effect.
            if (Intrinsics.b(error, AuthError.NetworkError.INSTANCE)) {
                setGeneralError(Integer.valueOf(2131951701));
                return;
            }
            if (Intrinsics.b(error, AuthError.Cancelled.INSTANCE)) {
                setGeneralError(Integer.valueOf(2131951706));
            } else if (Intrinsics.b(error, AuthError.Unauthenticated.INSTANCE)) {
                setGeneralError(Integer.valueOf(2131951699));
            } else {
                if (!Intrinsics.b(error, AuthError.UnknownError.INSTANCE)) {
                    // Any AuthError other than the four checked here throws
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                setGeneralError(Integer.valueOf(2131951855));
            }
        }
    }

    public final boolean isLoading() {
        return ((Boolean) this.loading.getValue()).booleanValue();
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
     * Returns true only for VALID. The empty and invalid cases set different ids. Any other result
     * leaves emailError unchanged, so an earlier message stays until it is cleared.
     */
    protected final boolean validateEmail(String email) {
        Intrinsics.g(email, "email");
        EmailValidationResult emailValidationResult = CredentialValidator.INSTANCE.validateEmail(email);
        if (emailValidationResult == EmailValidationResult.ERROR_EMPTY) {
            setEmailError(Integer.valueOf(2131951698));
        } else if (emailValidationResult == EmailValidationResult.ERROR_INVALID) {
            setEmailError(Integer.valueOf(2131951697));
        }
        return emailValidationResult == EmailValidationResult.VALID;
    }

    protected final boolean validatePassword(String password) {
        Intrinsics.g(password, "password");
        PasswordValidationResult passwordValidationResult = CredentialValidator.INSTANCE.validatePassword(password);
        // An empty password uses the same id as an empty email, and too short gets its own id.
        if (passwordValidationResult == PasswordValidationResult.ERROR_EMPTY) {
            setPasswordError(Integer.valueOf(2131951698));
        } else if (passwordValidationResult == PasswordValidationResult.ERROR_TOO_SHORT) {
            setPasswordError(Integer.valueOf(2131951703));
        }
        return passwordValidationResult == PasswordValidationResult.VALID;
    }
}
