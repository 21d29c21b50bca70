package app.auth.ui;

/**
 * Result of password validation.
 */
public enum PasswordValidationResult {

    /**
     * Password is valid.
     */
    VALID,

    /**
     * Password is empty.
     */
    ERROR_EMPTY,

    /**
     * Password is too short (< 6 characters).
     */
    ERROR_TOO_SHORT;

    /**
     * Built from values(), so it follows declaration order, and reordering the constants reorders
     * it.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = gz.b_2.a(values());
}
