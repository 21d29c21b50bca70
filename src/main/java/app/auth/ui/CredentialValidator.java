package app.auth.ui;

import android.util.Patterns;

/**
 * Centralized validation for email and password inputs.
 */
public final class CredentialValidator {
    public static final CredentialValidator INSTANCE = new CredentialValidator();

    private static final int MIN_PASSWORD_LENGTH = 6;

    /**
     * Validates an email address.
     *
     * @param email The email address to validate
     * @return EmailValidationResult indicating validation status
     */
    public final EmailValidationResult validateEmail(String email) {
        // Checked before the pattern so a blank field reports ERROR_EMPTY, not ERROR_INVALID. A
        // null email throws NullPointerException.
        if (email.length() == 0) {
            return EmailValidationResult.ERROR_EMPTY;
        }
        // matches() requires the whole string to fit, so leading or trailing spaces give
        // ERROR_INVALID.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return EmailValidationResult.ERROR_INVALID;
        }
        return EmailValidationResult.VALID;
    }

    /**
     * Validates a password.
     *
     * @param password The password to validate
     * @return PasswordValidationResult indicating validation status
     */
    public final PasswordValidationResult validatePassword(String password) {
        if (password.length() == 0) {
            return PasswordValidationResult.ERROR_EMPTY;
        }
        // Counts UTF-16 chars: five give ERROR_TOO_SHORT and six give VALID, spaces included.
        if (password.length() < MIN_PASSWORD_LENGTH) {
            return PasswordValidationResult.ERROR_TOO_SHORT;
        }
        return PasswordValidationResult.VALID;
    }

    private CredentialValidator() {}
}
